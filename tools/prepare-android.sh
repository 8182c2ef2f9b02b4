#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build>/aar-files (their classes go to <build>/classes),
# runs aapt over src/main/res and the AARs' res to make R.java and the resource table, and
# tells Robolectric where both are.
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=()
packages=com.mukesh.tinydb
for aar in "$out"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # exit code 11: the jar has no META-INF to leave out
            [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*' || [ $? -eq 11 ]
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # com.android.databinding.library.R is checked in with fixed ids
        if [ -n "$package" ] && [ "$package" != com.android.databinding.library ]; then
            packages="$packages:$package"
        fi
    fi
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    -J "$out/generated-sources/r" \
    -F "$out/jaldatec.ap_" \
    --extra-packages "$packages"
# Manifest.java is checked in
rm -f "$out/generated-sources/r/com/elmetia/jaldatec/Manifest.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/jaldatec.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.elmetia.jaldatec
PROPS
