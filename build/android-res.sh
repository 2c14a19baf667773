#!/usr/bin/env bash
# Resource step of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks every AAR that maven-dependency-plugin listed in target/aars.txt, puts its classes on the
# class path, and runs Debian's aapt over the app's and the AARs' resources into one resource table
# (target/resources.ap_) and one R class per Java package that reads R. Robolectric finds them
# through com/android/tools/test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.dream.base com.zenvara.lib_platform com.zenvara.module_homepage com.zenvara.module_manual com.zenvara.module_mine com.chad.library com.shuyu.gsyvideoplayer"
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_dirs=() packages=($APP_PACKAGES)
IFS=: read -ra aars < $T/aars.txt || true
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar); dir=$T/aars/$name
  case "$aar" in */androidx/test/*) out=$T/test-classes; main=no ;; *) out=$T/classes; main=yes ;; esac
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$dir/classes" >/dev/null; done
    # SmartRefreshLayout is built against the support library: its names are moved to AndroidX.
    case "$name" in refresh-*) java -cp "$(tr : '\n' < $T/jars.txt | grep '/org/ow2/asm/asm' | paste -sd:)" build/Jetify.java "$dir/classes" ;; esac
    [ -d "$dir/classes" ] && cp -r "$dir/classes/." "$out/"
    if [ -d "$dir/res" ]; then
      # aapt2's <id name="x"/> shorthand and format= on android: attributes are unknown to aapt.
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ $main = yes ] || continue
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.zenvara.parachute | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${res_dirs[@]}" \
  "${assets[@]}" -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zenvara.parachute
PROPS
echo "$(cat $T/jars.txt):$PWD/$T/classes" > $T/cp.txt
