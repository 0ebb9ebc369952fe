#!/usr/bin/env python3
"""Rewrites copies of the AARs' resources into what Debian's aapt (Android 10) reads:
<id name="x"/> becomes <item type="id" name="x"/>, a layout may name an id before it declares it, <macro> values are put in place of their @macro/ uses,
an attribute named twice in one declare-styleable is kept once, a framework attribute is not declared again, a fraction dimen is written as an item, and attributes and folders (but layouts) that its framework lacks are dropped.
Argument: the folder that holds one res folder copy per AAR."""
import os, re, shutil, sys

root = sys.argv[1]
# folders for API levels above the framework's, except layouts (Glance's use only attributes it has)
for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > 29 and not d.startswith('layout-'):
            shutil.rmtree(os.path.join(root, lib, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
macros = {}
texts = {}
for path in files:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    texts[path] = text
    for name, value in macro_re.findall(text):
        macros[name] = value.strip()

def expand(value, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), value)

def dedupe_styleables(text):
    def fix(m):
        seen = set()
        out = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and '/>' in line:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix, text, flags=re.S)

for path, text in texts.items():
    new = macro_re.sub('', text)
    if macros and '@macro/' in new:
        new = expand(new)
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
    new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    if '/layout' in path:
        new = re.sub(r'"@id/', '"@+id/', new)
    if '<declare-styleable' in new:
        new = dedupe_styleables(new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
