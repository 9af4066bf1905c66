#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): Maven puts no AAR on a class path, so this
#  1. jetifies the pre-AndroidX AARs (android.support.* -> androidx.*),
#  2. unpacks each AAR's classes.jar and libs/*.jar into the compile output folder,
#  3. links the app's resources with the AARs' resources through Debian's aapt, writing the R classes
#     (target/generated-sources/aapt) and the resources apk that Robolectric loads (target/resources.ap_).
# Usage: JETIFY="artifactId ..." aar-prep.sh main|test
set -euo pipefail
mode=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
if [ "$mode" = test ]; then in=$target/aar-files/test; out=$target/test-aars; classes=$target/test-classes
else in=$target/aar-files/main; out=$target/aars; classes=$target/classes; fi
mkdir -p "$out" "$classes"
[ -d "$in" ] || exit 0

unzip_to() { # archive dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

jetifier_cp=$(ls "$target"/jetifier/*.jar | tr '\n' ':')
for aar in "$in"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ ! -d "$dir" ]; then
    src=$aar
    if [[ " ${JETIFY:-} " == *" ${name%-*} "* ]]; then
      src=$target/jetified/$name.aar
      mkdir -p "$target/jetified"
      java -cp "$jetifier_cp" "$base/tools/Jetify.java" "$aar" "$src"
    fi
    unzip_to "$src" "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$classes"
  done
done
rm -f "$classes/META-INF/MANIFEST.MF"
[ "$mode" = test ] && exit 0

# aapt v1 against resources written for aapt2: three rewrites, each a no-op on older AARs.
res_dirs=()
packages=()
for dir in "$out"/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.res-fixed" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#"@id/#"@+id/#g'
      touch "$dir/.res-fixed"
    fi
    res_dirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" ${EXTRA_R_PACKAGES:-} | sort -u | paste -sd: -)
gen=$target/generated-sources/aapt
mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
