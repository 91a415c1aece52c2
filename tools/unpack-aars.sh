#!/usr/bin/env bash
# unpack-aars.sh <aar-files dir> <unpack dir> <classes dir>
# Unzips each AAR, merges its classes.jar and libs/*.jar into the classes dir, and makes its res readable by aapt1.
set -euo pipefail
src=$1 out=$2 classes=$3
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out" "$classes"
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    extract "$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")" "$dir"
    [ -d "$dir/res" ] && bash "$here/fix-res-aapt1.sh" "$dir/res"
    touch "$dir/.done"
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && extract "$(cd "$(dirname "$j")" && pwd)/$(basename "$j")" "$classes"
  done
done
rm -rf "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes"/META-INF/MANIFEST.MF "$classes"/module-info.class "$classes"/META-INF/versions/*/module-info.class
