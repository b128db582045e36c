#!/usr/bin/env bash
# Puts the classes of the AARs that only the tests bring (androidx.test) on the test class path.
set -euo pipefail
out="$1"; mkdir -p "$out/test-aar-classes"
for f in "$out"/test-aars/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$out/aars/$(basename "$f")" ] && continue
  unzip -p "$f" classes.jar > "$out/test-aar.jar" && (cd "$out/test-aar-classes" && unzip -qqo "$out/test-aar.jar" -x 'META-INF/*')
done
rm -f "$out/test-aar.jar"
