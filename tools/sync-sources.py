#!/usr/bin/env python3
"""sync-sources.py <src dir> <left-out list> <dest>: mirrors the sources that the build compiles into dest,
leaving out the paths (files or folders, relative to src) that the list names."""
import filecmp, os, shutil, sys
src, listing, dest = sys.argv[1:4]
out = [l.strip().rstrip('/') for l in open(listing) if l.strip() and not l.startswith('#')]
def left_out(rel):
    return any(rel == p or rel.startswith(p + '/') for p in out)
keep = set()
for root, dirs, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if left_out(rel): continue
        keep.add(rel)
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or not filecmp.cmp(s, d, shallow=False):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
for root, dirs, files in os.walk(dest):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), dest)
        if rel not in keep: os.remove(os.path.join(root, f))
