#!/usr/bin/env bash
# aapt-gen.sh <manifest> <app res> <aars unpack dir> <work dir> <R out dir> <apk out> <extra packages> <java src dir> [extra res dir...]
# Runs Debian's aapt over the app's res, the stand-ins' res and every AAR's res; writes the app's R (final ids),
# the R of the app's other packages (--extra-packages) and a lean R for each library package from its R.txt.
set -euo pipefail
manifest=$1 appres=$2 aars=$3 work=$4 rout=$5 apk=$6 extra=$7 javasrc=$8; shift 8
here=$(cd "$(dirname "$0")" && pwd)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$work" "$rout"; mkdir -p "$work/app-res" "$rout" "$(dirname "$apk")"
cp -r "$appres"/. "$work/app-res/"
bash "$here/fix-res-aapt1.sh" "$work/app-res"
# aapt1 knows no navigation type: the graphs go in as xml resources, and R gets a navigation class with their ids
navs=$(ls "$work/app-res/navigation" 2>/dev/null | sed -n 's/\.xml$//p' || true)
if [ -n "$navs" ]; then mkdir -p "$work/app-res/xml"; mv "$work/app-res/navigation"/*.xml "$work/app-res/xml/"; rmdir "$work/app-res/navigation"; fi
args=(-S "$work/app-res")
i=0
for r in "$@"; do
  [ -d "$r" ] || continue
  i=$((i+1)); mkdir -p "$work/extra-$i"; cp -r "$r"/. "$work/extra-$i/"
  bash "$here/fix-res-aapt1.sh" "$work/extra-$i"
  args+=(-S "$work/extra-$i")
done
for d in "$aars"/*/res; do [ -d "$d" ] && [ -n "$(ls -A "$d")" ] && args+=(-S "$d"); done
# aapt1 takes one assets dir: the AARs' assets (the iconify fonts, ...), then the app's over them
mkdir -p "$work/assets"
for d in "$aars"/*/assets "$(dirname "$appres")/assets"; do [ -d "$d" ] && cp -r "$d"/. "$work/assets/"; done
aapt package -f -m --auto-add-overlay -M "$manifest" "${args[@]}" -A "$work/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rout" -F "$apk" --output-text-symbols "$work" ${extra:+--extra-packages "$extra"}
[ -z "$navs" ] || find "$rout" -name R.java -print0 | xargs -0 python3 -c '
import re, sys
names = sys.argv[1].split()
for path in sys.argv[2:]:
    s = open(path).read()
    xml = re.search(r"class xml \{(.*?)\n    \}", s, re.S)
    if not xml: continue
    ids = dict(re.findall(r"int (\w+)=(0x[0-9a-f]+);", xml.group(1)))
    if not all(n in ids for n in names): continue
    nav = "".join("        public static final int %s=%s;\n" % (n, ids[n]) for n in names)
    open(path, "w").write(s.replace("    public static final class xml {", "    public static final class navigation {\n" + nav + "    }\n    public static final class xml {", 1))
' "$navs"
python3 "$here/lean-r.py" "$work/R.txt" "$aars" "$rout" "$javasrc"
