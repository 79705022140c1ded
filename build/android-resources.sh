#!/usr/bin/env bash
# Does the Android build's resource steps for Maven (run in generate-sources, after the AARs are copied):
# unpacks each AAR, puts its classes where javac and surefire see them, makes R and the resource
# package with Debian's aapt, merges assets and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of copied AARs, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*/*.aar; do
        dir=$(dirname "$aar")
        [ -f "$dir/.unpacked" ] && continue
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$2"
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 against the API-29 framework rejects a few forms that newer AARs use.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
                -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
        fi
        touch "$dir/.unpacked"
    done
}
unpack $T/aar $T/classes
[ -d $T/aar-test ] && unpack $T/aar-test $T/test-classes

res_args=(-S src/main/res)
packages=()
rm -rf $T/assets && mkdir -p $T/assets
for dir in $T/aar/*/; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/

mkdir -p $T/generated-sources/aapt $T/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res_args[@]}" -A $T/assets \
    -J $T/generated-sources/aapt -F $T/aapt/resources.ap_ --output-text-symbols $T/aapt \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=com.talsavel.pdfsignature
EOF
