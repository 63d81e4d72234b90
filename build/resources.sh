#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aars:
# - puts each AAR's classes in target/classes (Robolectric's androidx.test:monitor in target/test-aar),
# - compiles the app's res/ with the AARs' res/ into target/resources.ap_ with Debian's aapt,
# - writes R.java for each library package (the four R.java the sources hold are not generated),
# - writes the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
rm -rf "$t/aar" "$t/r" "$t/generated-sources/r" "$t/test-aar"
mkdir -p "$t/aar" "$t/r" "$t/generated-sources/r" "$t/classes" "$t/test-aar" "$t/test-classes/com/android/tools"

res=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [[ $name == monitor-* ]]; then
    cp "$dir/classes.jar" "$t/test-aar/monitor.jar"
    continue
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    # Rewrites that aapt 1 needs (see BUILD-NOTES): <id> tags, android:lStar, formats on android: attrs.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' -e 's# android:lStar="[^"]*"##g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
    res+=(-S "$dir/res")
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case $package in androidx.recyclerview|coil3.core) ;; *) packages+=("$package") ;; esac
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/r" -F "$t/resources.ap_"

# android:lStar (API 31) is unknown to aapt 1 and dropped above, but androidx.core's
# ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar: give it the index
# of the library's own lStar attribute in the same styleable.
sed -i -E 's#^(\s*)public static int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static int ColorStateListItem_android_lStar = \2;#' \
  "$t/r/androidx/core/R.java"

# The app's own R.java and toollib's are committed, with the ids that res/values/public.xml pins.
rm -rf "$t/r/com/landevan/ajcxptrj"
cp -r "$t/r/." "$t/generated-sources/r/"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.landevan.ajcxptrj
EOF
