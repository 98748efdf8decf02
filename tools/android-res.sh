#!/bin/bash
# Called by Maven (antrun, generate-sources). Needs Debian's aapt and android-framework-res:
#   apt-get install -y aapt android-framework-res
# usage: android-res.sh BASEDIR BUILDDIR EXTRA_APP_R_PACKAGES(colon separated)
set -euo pipefail
base=$1; build=$2; extra=$3
fw=/usr/share/android-framework-res/framework-res.apk
gen=$build/generated-sources/r
apk=$build/resources.ap_
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unzip each AAR; its classes.jar and libs/*.jar go to target/classes (main) or target/test-classes (test)
unpack() { # scope outdir
  local f d
  mkdir -p "$2"
  for f in "$build/aar/$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$build/aars/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # AARs are made for aapt2; make their values XML palatable to aapt (v1):
    #  <id name="x"/> -> <item type="id" name="x"/> ; no format= on redeclared android: attrs
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      # aapt2 allows forward @id/x references inside a layout; aapt wants @+id/x
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi  # keeps META-INF/*.kotlin_module (kotlinc needs them)
    done
  done
}
rm -rf "$build/aars"
unpack main "$build/classes"
unpack test "$build/test-classes"

# 2. aapt: app res first (first -S wins), then each AAR's res; one R.java per package
res=(-S "$base/src/main/res")
pkgs=$extra
for f in "$build"/aar/main/*.aar; do
  d=$build/aars/$(basename "$f" .aar)
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  # an R class is only needed for libraries that have resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  fi
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$fw" -J "$gen" -F "$apk" --extra-packages "${pkgs#:}"

# 3. tell Robolectric where the manifest and the binary resources are
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
