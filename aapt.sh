#!/bin/sh
# Puts the AARs' classes into target/classes, then makes R (target/gen) and the resource
# package that Robolectric loads (target/app.ap_) with aapt.
set -e
cd target
mkdir -p classes gen
res="-S ../src/main/res"
packages=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)"
  # The androidx resources clash with the support library's and are not needed.
  case "$aar" in aar/androidx.*) ;; *) [ ! -d "$dir/res" ] || res="$res -S $dir/res" ;; esac
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J gen -F app.ap_
