#!/usr/bin/env bash
# Puts each AAR's classes on the class path and makes R and the resource apk with Debian's aapt.
# Called by the pom in generate-sources: build/resources.sh <buildDir>
set -euo pipefail
out="$1"; top="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar"
res=(-S "$top/src/main/res")
pkgs="com.cyvoro.worker.sunrain:com.galrito.master.audiolibrary:com.youth.banner"
for f in "$out"/aars/*.aar; do
  aar="$out/aar/$(basename "$f" .aar)"
  if [ ! -d "$aar" ] || [ "$f" -nt "$aar" ]; then
    rm -rf "$aar"; mkdir -p "$aar"; (cd "$aar" && unzip -qqo "$f")
    [ -f "$aar/classes.jar" ] && (cd "$out/classes" && unzip -qqo "$aar/classes.jar" -x 'META-INF/*')
    # The served FlexibleAdapter is built for class-file version 65 though it uses nothing past Java 8:
    # mark its classes 61 so that Java 17 reads them.
    [ -f "$aar/classes.jar" ] && unzip -Z1 "$aar/classes.jar" | grep '\.class$' | grep -v '^META-INF' | (cd "$out/classes" && python3 -c '
import sys
for n in sys.stdin.read().split():
    with open(n, "r+b") as f:
        f.seek(6); v = int.from_bytes(f.read(2), "big")
        if v > 61: f.seek(6); f.write((61).to_bytes(2, "big"))')
    for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && (cd "$out/classes" && unzip -qqo "$jar" -x 'META-INF/*'); done
  fi
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --custom-package com.cyvoro.worker --extra-packages "$pkgs" \
  -J "$out/generated-sources/r" -M "$top/src/main/AndroidManifest.xml" "${res[@]}" ${EXTRA_RES:-} "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
