#!/usr/bin/env bash
# Links src/main/res with the AARs' resources through Debian's aapt: writes the R classes to
# target/generated-sources/r and the packaged resources that Robolectric reads to target/aapt/resources.ap_.
# Debian's aapt cannot read some things of newer AARs, so build/fix-aar-res.py rewrites them on copies.
# $1 = framework-res.apk, $2 = the project's extra R packages (colon-separated)
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-res $t/generated-sources/r $t/aapt
mkdir -p $t/aar-res $t/generated-sources/r $t/aapt
cp src/main/AndroidManifest.xml $t/aapt/AndroidManifest.xml
args=(); pkgs="$2"
for lib in $(ls -d $t/unpacked-libs/*/ | sort); do
  name=$(basename "$lib")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    cp -r "$lib/res" "$t/aar-res/$name"
    args+=(-S "$t/aar-res/$name")
  fi
  # every AAR that has resources gets its R class, with the ids of this app, unless the sources hold
  # that R class (its ids are pinned in src/main/res/values/public.xml)
  if [ -n "$pkg" ] && [ -s "$lib/R.txt" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then pkgs="$pkgs:$pkg"; fi
done
python3 build/fix-aar-res.py $t/aar-res
aapt package -f -m --auto-add-overlay --no-version-vectors -M $t/aapt/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$1" -J $t/generated-sources/r -F $t/aapt/resources.ap_ --extra-packages "${pkgs#:}"
# The framework has no android:lStar (dropped above), so aapt leaves its styleable index out; androidx.core reads it
# when it inflates a colour state list. It gets the index of the library's own lStar, which the lists keep.
find $t/generated-sources/r -name R.java -exec sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
