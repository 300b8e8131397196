#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX AARs onto the class path, has
# Debian's aapt make R and the resource package, and makes the local server's settings.
set -euo pipefail
root=$(pwd)
t="$root/target"
mkdir -p "$t"

# 1. AARs: classes.jar (with META-INF/*.kotlin_module), res/ and the manifest of each.
if [ ! -f "$t/aar-unpacked/.done" ] || [ -n "$(find "$t/aar" -newer "$t/aar-unpacked/.done" -name '*.aar')" ]; then
  rm -rf "$t/aar-unpacked" "$t/aar-classes"
  mkdir -p "$t/aar-unpacked" "$t/aar-classes"
  for aar in "$t"/aar/*.aar; do
    d="$t/aar-unpacked/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*.jar' -d "$d" 2>/dev/null || true
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/aar-classes"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects <id name=".."/> and a format on android: attrs in AAR resources.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
  done
  touch "$t/aar-unpacked/.done"
fi
mkdir -p "$t/classes"
cp -r "$t/aar-classes/." "$t/classes/"

# 2. R for the app and for every library package, and the resource package for Robolectric.
res_args=(-S src/main/res)
pkgs=()
for d in "$t"/aar-unpacked/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.easy.wifi.Safe
PROPS

# 3. The local HTTPS stand-in for the app's outside servers (stubs/localserver): a self-signed
# certificate for their host names (server.p12 serves as its key store and as the app's trust
# store) and a hosts file mapping those names to 127.0.0.1. surefire's argLine and the start
# command hand both to the JVM.
hosts="tba.example events.example ipinfo.io images.apple.com"
if [ ! -f "$t/server.p12" ]; then
  keytool -genkeypair -alias localserver -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localserver \
    -ext "SAN=$(printf 'dns:%s,' $hosts | sed 's/,$//')" -storetype PKCS12 \
    -keystore "$t/server.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
fi
printf '127.0.0.1 %s\n' $hosts > "$t/hosts"
