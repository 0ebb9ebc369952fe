#!/usr/bin/env bash
# Fills target/unpacked-libs/<initials of groupId>_<artifactId>_<version>/, the folders whose classes.jar
# android-maven-plugin's lifecycle participant puts on the class paths, with each AAR's content
# (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt), and empties the copy of src/main/java.
# $1 = folder filled by dependency:copy-dependencies (repository layout), $2 = unpacked-libs, $3 = copy of the sources
set -euo pipefail
src="$1"; dest="$2"
rm -rf "$3"
mkdir -p "$dest"
find "$src" -name '*.aar' | sort | while read -r aar; do
  rel="${aar#$src/}"
  dir="$(dirname "$rel")"
  version="$(basename "$dir")"
  artifact="$(basename "$(dirname "$dir")")"
  group="$(dirname "$(dirname "$dir")")"
  short=""
  IFS='/' read -ra parts <<< "$group"
  for p in "${parts[@]}"; do short="$short${p:0:1}"; done
  out="$dest/${short}_${artifact}_${version}"
  [ "$out/.done" -nt "$aar" ] && continue
  mkdir -p "$out"
  unzip -o -q "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$out" 2>/dev/null || true
  if [ ! -s "$out/classes.jar" ] || [ "$(unzip -Z1 "$out/classes.jar" 2>/dev/null | head -1)" = "dummy" ]; then
    rm -f "$out/classes.jar"; (cd "$out" && mkdir -p .empty && jar cf classes.jar -C .empty . && rmdir .empty)
  fi
  touch "$out/.done"
done
