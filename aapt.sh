#!/bin/bash
# generate-sources step: maven-dependency-plugin has copied all AARs to target/aar/*.aar
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/generated-sources/r" "$T/res.ap_" "$T/aar-x"
mkdir -p "$T/generated-sources/r" "$T/classes/com/android/tools"
unz() { unzip -qo "$@" 2>/dev/null || [ $? = 11 ]; }   # 11 = a pattern matched nothing
res=(-S src/main/res); pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar); mkdir -p "$d"
  unz "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # AAR classes -> target/classes (seen by javac and surefire)
    [ -f "$j" ] && unz "$j" -x 'META-INF/*' -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # AARs are built by aapt2, which allows <id name="x"/>; old aapt only knows <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/res.ap_"
# read by Robolectric's DefaultManifestFactory (the file the Android Gradle plugin writes for unit tests)
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res.ap_
android_custom_package=com.jalraren
P
