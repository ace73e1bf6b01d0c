#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) with the JDK's jar tool as $1: unpacks the AARs that the
# dependency plugin copied into target/aar-files/{main,test}, then makes R for the app, for
# com.garrorel.animeradio.base and for each library, and the resources package that Robolectric
# loads, in one aapt run.
set -euo pipefail
cd "$(dirname "$0")"
JAR=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }

libraryRes=()
packages=com.garrorel.animeradio.base
for scope in main test; do
  for aar in target/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=target/aar/$scope/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$OLDPWD/$aar")
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && libraryRes+=(-S "$dir/res")
    packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  done
done

mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${libraryRes[@]}" -A src/main/assets --extra-packages "$packages" \
  -J target/generated-sources/r -F target/app-resources.ap_
