#!/usr/bin/env python3
"""lean-r.py <app R.txt> <aars unpack dir> <R out dir> <java src dir>
For each AAR package, writes <pkg>/R.java holding only the symbols of the AAR's own R.txt, with the app's values
(what AGP does for libraries). Packages whose R.java already stands in the sources get none."""
import os, re, sys
app_txt, aars, rout, javasrc = sys.argv[1:5]
values = {}
for line in open(app_txt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m: values[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
done = set()
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    txt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(txt) and os.path.isfile(man)) or os.path.getsize(txt) == 0: continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8', errors='replace').read())
    if not pkg: continue
    pkg = pkg.group(1)
    path = pkg.replace('.', '/') + '/R.java'
    if pkg in done or os.path.exists(os.path.join(javasrc, path)) or os.path.exists(os.path.join(rout, path)): continue
    done.add(pkg)
    types = {}
    for line in open(txt):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) ', line.strip() + ' ')
        if not m or (m.group(2), m.group(3)) not in values: continue
        kind, val = values[(m.group(2), m.group(3))]
        types.setdefault(m.group(2), []).append(f'    public static final {kind} {m.group(3)} = {val};')
    os.makedirs(os.path.join(rout, os.path.dirname(path)), exist_ok=True)
    with open(os.path.join(rout, path), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for t, lines in sorted(types.items()):
            f.write(f'  public static final class {t} {{\n' + '\n'.join(lines) + '\n  }\n')
        f.write('}\n')
