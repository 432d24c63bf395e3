#!/usr/bin/env bash
# Android resources for the JVM (Robolectric) build, run by exec-maven-plugin in generate-sources.
# Input: target/aar/<groupId.artifactId-version>/ (unpacked by the gmavenplus step in the pom).
# Output: public.xml for the app res (ids of the committed R files), R.java for ru.ixlelio.ui.configuration and every library
# package in target/generated-sources/aapt, target/resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
BASE=$1 TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAR=$TARGET/aar GEN=$TARGET/generated-sources/aapt

# 2. aapt v1 cannot read three aapt2-isms found in AAR res; rewrite them (idempotent).
#    Also core >= 1.7's styleable ref to android:lStar (API 31, not in the API 29 framework):
#    make it an app attr named android_lStar, so R.styleable.ColorStateListItem_android_lStar still exists.
find "$AAR" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
find "$AAR" -path '*/res/*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +

# 2b. The app's res with public.xml pinning the ids of the committed R files (tools/public-xml.py).
APPRES=$TARGET/app-res
rm -rf "$APPRES" && cp -r "$BASE/src/main/res" "$APPRES"
python3 "$BASE/tools/public-xml.py" "$BASE/src/main/java" "$BASE/src/main/res" "$APPRES/values/public.xml"

# 3. aapt: app res first (wins), then every library res dir; R.java for ui.configuration
#    (--custom-package, so no copy of the committed ru.ixlelio.ntc.control.R) and each library.
S_ARGS=() PKGS=()
for d in "$AAR"/*/; do
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  p=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
PKGS+=(com.github.florent37.expansionpanel)  # R for the expansion panel stand-in in stubs/ (its attrs)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$APPRES" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$TARGET/resources.ap_" \
  --custom-package ru.ixlelio.ui.configuration \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)"

# 4. Robolectric binary-resources config.
CFG=$TARGET/generated-test-resources/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<CFGEOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=ru.ixlelio.ntc.control
CFGEOF
