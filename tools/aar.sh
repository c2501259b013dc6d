#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (main AARs into target/classes, test-only ones into target/test-classes) and runs aapt once
# to make R and the resource apk from src/main/res and the AARs' res.
# Usage: aar.sh AAR_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR RES_APK
set -e
aars=$1; classes=$2; testclasses=$3; rdir=$4; apk=$5
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$aars/x" "$classes" "$testclasses" "$rdir"
unpack() { # zip dir
    if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
res=(); pkgs=()
for kind in main test; do
    out=$classes; [ $kind = test ] && out=$testclasses
    for aar in "$aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$aars/x/$(basename "$aar" .aar)"
        mkdir -p "$dir"; unpack "$aar" "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unpack "$jar" "$out"
        done
        if [ $kind = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            case "$(basename "$dir")" in androidx.constraintlayout.*) ;; androidx.*|com.google.firebase.*|com.google.android.material.*|com.google.android.datatransport.*) continue;; esac
            res+=(-S "$dir/res")
            # aapt 1 refuses a format on an android: attribute, which constraintlayout's styleables give
            sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/' "$dir"/res/values/values.xml 2>/dev/null || true
            if [ -s "$dir/R.txt" ]; then
                pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
            fi
        fi
    done
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res[@]}" \
    ${extra:+--extra-packages "$extra"} "${assets[@]}" \
    -J "$rdir" -F "$apk"
