#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied into target/aars and
# target/test-aars, puts their classes on the class paths, and makes the R classes and the
# resource APK (target/resources.ap_) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=$PWD/target
res=()
packages=com.qn.xxld:com.zm.sport_zy
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  case $aar in */test-aars/*) [ -e "$t/aars/${aar##*/}" ] && continue ;; esac
  d=$t/aar/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  case $aar in */test-aars/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  mkdir -p "$out"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$out" && jar xf "$jar"); fi
  done
  # A library's classes read its own R class, which the AAR does not ship.
  if [ "$out" = "$t/classes" ] && [ -s "$d/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
    if [ -d "$d/res" ]; then
      # aapt v1 does not know the <id name="x"/> shorthand of aapt2.
      sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' "$d"/res/values*/*.xml
      res+=(-S "$d/res")
    fi
  fi
done
# androidx.core uses android:lStar (API 31), unknown to Debian's framework-res (API 29).
mkdir -p "$t/lstar/res/values"
echo '<manifest package="android"/>' > "$t/lstar/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$t/lstar/res/values/attrs.xml"
aapt package -f -x -M "$t/lstar/AndroidManifest.xml" -S "$t/lstar/res" -F "$t/lstar/lstar.apk"
mkdir -p "$t/generated-sources/r"
# Its warnings about lStar (beyond the framework's entry count) are left out.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$t/lstar/lstar.apk" \
  -J "$t/generated-sources/r" --extra-packages "$packages" -F "$t/resources.ap_" 2>&1 | { grep -v '^ResourceType W' || true; }
