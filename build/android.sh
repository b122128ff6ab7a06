#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): unpacks the AARs named in $1 (a path list) - their
# classes into target/classes, their resources for aapt - then makes R and the resource apk with
# Debian's aapt, and tells Robolectric where the manifest and the apk are.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
rm -rf "$out"
mkdir -p "$out/r" "$out/aar" target/classes target/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
IFS=: read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # unzip exits 11 when a jar has no META-INF to leave out
    [ ! -f "$jar" ] || unzip -q -o "$jar" -d target/classes -x 'META-INF/*' || [ $? -eq 11 ]
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.apk"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.apk
android_custom_package=com.galverix.lichvannien
PROPS
