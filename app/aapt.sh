#!/bin/bash
# Runs Debian's aapt over the app's manifest, res and assets and the libraries' res: R.java for the
# app and each library package, and the resource package (with the assets) that Robolectric loads.
set -e
root="$1"; libs="$2"; out="$3"
rdir="$out/generated-sources/r"; apk="$out/resources.ap_"
rm -rf "$rdir"; mkdir -p "$rdir" "$out/test-classes/com/android/tools"
args=()
for d in "$libs"/res/*/; do args+=(-S "$d"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${args[@]}" "${assets[@]}" \
  --extra-packages "$(sort -u "$libs/packages.txt" | paste -sd:)" \
  -J "$rdir" -F "$apk"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_merged_assets=$root/src/main/assets
android_custom_package=com.brivitix.ananda
PROPS
