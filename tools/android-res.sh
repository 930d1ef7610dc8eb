#!/usr/bin/env bash
# generate-sources step: unpack AARs (classes -> target/classes, test-only AARs -> target/test-classes),
# aapt (API-29 framework-res) -> resources.ap_ + R.java (app + AAR packages), Robolectric test_config.properties.
# Usage: android-res.sh <basedir> <builddir> <main-aars.classpath> <test-aars.classpath> <app.package> [<extra R packages, a:b:c>]
set -euo pipefail
BASE=$1 OUT=$2 MAIN_CP=$3 TEST_CP=$4 PKG=$5 APP_EXTRA=${6:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}; AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-res.sh: needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
MANIFEST=$BASE/src/main/AndroidManifest.xml GEN=$OUT/generated-sources/aapt AARS=$OUT/aars APK=$OUT/aapt/resources.ap_
rm -rf "$AARS" "$GEN" "$OUT/aapt"
mkdir -p "$AARS" "$GEN" "$OUT/aapt/ids-res/values" "$OUT/classes" "$OUT/test-classes/com/android/tools"
split_cp() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(split_cp "$MAIN_CP"); mapfile -t ALL < <(split_cp "$TEST_CP")
if command -v unzip >/dev/null; then x() { unzip -q -o "$1" -d "$2"; }           # ~10x faster than jar xf
else x() { mkdir -p "$2" && (cd "$2" && jar xf "$(realpath "$1")"); }; fi
unpack_into() { # <aar> <workdir> <classes-dir>
  x "$1" "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$3"; fi; done
  rm -f "$3/META-INF/MANIFEST.MF"
}
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=(${APP_EXTRA//:/ }); i=0           # first -S wins; later ones are overlays
for aar in "${MAIN[@]}"; do                                  # Maven resolution order
  i=$((i+1)); d=$AARS/$(printf %03d $i)-$(basename "$aar" .aar)
  unpack_into "$aar" "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AAPT2-era syntax aapt1 rejects: <id name=../> ; format= on a redeclared android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi  # its classes use <package>.R
done
for aar in "${ALL[@]}"; do                                   # test-only AARs (androidx.test:monitor): classes
  case " ${MAIN[*]} " in *" $aar "*) continue;; esac
  i=$((i+1)); unpack_into "$aar" "$AARS/$(printf %03d $i)-test-$(basename "$aar" .aar)" "$OUT/test-classes"
done
# aapt1 rejects forward refs (@id/x before @+id/x): pre-declare every @+id in a last overlay
{ echo '<resources>'
  for ((k=1; k<${#RES_ARGS[@]}; k+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES_ARGS[k]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/aapt/ids-res/values/ids.xml"
RES_ARGS+=(-S "$OUT/aapt/ids-res")
[ -d "$BASE/src/main/assets" ] && RES_ARGS+=(-A "$BASE/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} -F "$APK"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$MANIFEST" "$APK" "$PKG" \
  > "$OUT/test-classes/com/android/tools/test_config.properties"
echo "android-res.sh: $i AARs, R.java for $PKG + ${EXTRA//:/ }"
