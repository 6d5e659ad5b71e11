#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources):
# unpacks the AARs that maven-dependency-plugin copied into <buildDir>/aars, puts their classes
# on the class path (<buildDir>/classes) and runs Debian's aapt over the app's resources and the
# AARs' res/: R.java for the app and for each library package, and the resource APK that
# Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
U=$T/aar-unpacked
mkdir -p "$U" "$T/classes" "$T/generated-sources/r" "$T/empty"
res=() pkgs=()
for aar in $(cd "$T/aars" && find . -name '*.aar' | sort); do
    # group/artifact as one name: android.arch.core:runtime and lifecycle:runtime stay apart
    name=$(dirname "$(dirname "$aar")" | sed 's|^\./||; s|/|_|g')
    d=$U/$name
    if [ ! -f "$d/.done" ] || [ "$T/aars/$aar" -nt "$d/.done" ]; then
        rm -rf "$d" && mkdir -p "$d"
        (cd "$d" && jar xf "$T/aars/$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$T/classes" && jar xf "$j" && rm -rf META-INF)
        done
        touch "$d/.done"
    fi
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "com.bratevik.recyclerview:${pkgs[*]}")
gen=$T/r-new
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$gen" -F "$T/resources.ap_"
# copy only what changed, so that an unchanged R does not recompile the app
(cd "$gen" && find . -name R.java) | while read -r f; do
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"
    cmp -s "$gen/$f" "$T/generated-sources/r/$f" || cp "$gen/$f" "$T/generated-sources/r/$f"
done
