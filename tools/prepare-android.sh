#!/usr/bin/env bash
# Prepares what the Android Gradle plugin would: unpacks the AAR dependencies (their classes go to
# target/classes, where javac, kotlinc and surefire see them), links the app's resources with Debian's
# aapt against the framework and every library's resources, writes R for the app and each library
# package, and tells Robolectric where the manifest and the resource package are.
# Called by Maven (pom.xml, generate-sources) with the project's base directory as $1.
set -euo pipefail
base=$(cd "$1" && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aar-files"
unpacked="$target/aars"
gen="$target/generated-sources/r"
rm -rf "$unpacked" "$gen" "$target/classes" "$target/kotlin-classes"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  # The old support library is there only for its classes (hellocharts reads them); its resources
  # clash with androidx.core's.
  link=yes; case "$name" in support-compat-*|runtime-1.1.1) link=no;; esac
  dir="$unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$target/classes"
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ $link = yes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects some newer resource syntax: patch the unpacked copy only.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ $link = yes ] && [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' io.drblum.tracker io.mbody360.tracker.ui androidx.work "${packages[@]}" | grep -vx 'io.mbody360.tracker' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=io.mbody360.tracker
PROPS
