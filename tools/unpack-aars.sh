#!/usr/bin/env bash
# Unpack every AAR that maven-dependency-plugin:copy-dependencies put in AAR_FILES into AARS/<name>/,
# then extract each one's classes.jar (and libs/*.jar) into CLASSES, a directory already on the class path
# (target/classes for main AARs, target/test-classes for test-only AARs).
# usage: unpack-aars.sh AAR_FILES AARS CLASSES
set -euo pipefail
FILES=$1; AARS=$2; CLASSES=$3
command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
mkdir -p "$AARS" "$CLASSES"
n=0
for aar in "$FILES"/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); dest="$AARS/$name"
  if [ ! -f "$dest/.unpacked" ] || [ "$aar" -nt "$dest/.unpacked" ]; then
    rm -rf "$dest"; mkdir -p "$dest"
    unzip -q -o "$aar" -d "$dest"
    touch "$dest/.unpacked"
  fi
  for j in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$CLASSES" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>&1 | grep -v '^caution: excluded filename not matched' || true
  done
  n=$((n+1))
done
echo "unpack-aars.sh: $n AARs from $FILES -> $CLASSES" >&2
