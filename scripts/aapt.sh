#!/usr/bin/env bash
# Build step run from pom.xml (generate-sources): makes R.java and target/resources.ap_ with Debian's
# aapt from the app's manifest and res plus every unpacked AAR's res, and puts each compile-scope
# AAR's classes.jar into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
aar=target/aar
mkdir -p target/generated-sources/r target/classes
for f in "$aar"/*.aar; do                    # one folder per AAR
  d="${f%.aar}"
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
res=(-S src/main/res)
pkgs=()
for d in "$aar"/*/; do
  name=$(basename "$d")
  case "$name" in androidx.test.*) continue ;; esac   # test-scope AARs go to target/test-classes
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' || [ $? = 11 ]   # 11: jar holds no class
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ \
  ${extra:+--extra-packages "$extra"}
