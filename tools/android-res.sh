#!/usr/bin/env bash
# Android resources + AARs for a Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources; can also be run by hand:
#
#   tools/android-res.sh BASEDIR BUILD_DIR AAR_MAIN_LIST AAR_TEST_LIST
#
# AAR_*_LIST: files written by maven-dependency-plugin:build-classpath with
# includeTypes=aar (':'-separated, in Maven's resolution order).
#
#  1. unpacks every AAR into BUILD_DIR/aar/<artifactId-version>/
#  2. explodes each AAR's classes.jar (and libs/*.jar) into BUILD_DIR/classes
#     (test-only AARs into BUILD_DIR/test-classes): Maven never puts an AAR on
#     a class path, and kotlin-maven-plugin's classpath cannot be configured,
#     but the output directory is always on the compile and test class path;
#  3. rewrites the few AAPT2-era constructs in the AARs' res/ that aapt v1
#     rejects (normalise_res);
#  4. runs Debian's aapt v1 against Debian's framework-res.apk (API 29):
#     R.java for the app package and, via --extra-packages, for every AAR
#     package, and the resource APK (-F) that Robolectric loads;
#  5. writes com/android/tools/test_config.properties into test-classes.
#
# Needs: aapt, android-framework-res, unzip, perl (Debian packages).
# Env:   AAPT, FRAMEWORK_RES, MANIFEST, APP_RES, APP_ASSETS override paths;
#        AAPT_FIXES=0 skips step 3; ANDROID_RES_CHECK=1 lists R.txt symbols
#        of each AAR that the generated R classes lack.
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
MAIN_LIST=$3
TEST_LIST=$4

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}

die() { echo "android-res.sh: $*" >&2; exit 1; }
for tool in "$AAPT" unzip perl; do
  command -v "$tool" >/dev/null 2>&1 || die "'$tool' not found (apt-get install aapt android-framework-res unzip)"
done
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "$MANIFEST missing"

AAR_DIR=$OUT/aar
GEN=$OUT/generated-sources/aapt
COMPAT_RES=$OUT/aapt-compat-res
APK=$OUT/app-resources.apk
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
rm -rf "$AAR_DIR" "$GEN" "$COMPAT_RES" "$APK"
mkdir -p "$AAR_DIR" "$GEN" "$COMPAT_RES/values" "$CLASSES" "$TEST_CLASSES"

aars_in() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep '\.aar$' || true; fi; }
mapfile -t MAIN_AARS < <(aars_in "$MAIN_LIST")
mapfile -t TEST_AARS < <(aars_in "$TEST_LIST" | grep -vxF -f <(printf '%s\n' "${MAIN_AARS[@]}" "") || true)

explode_jars() { # $1 = unpacked AAR dir, $2 = class output dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  # a module descriptor or a multi-release tree in a plain output dir confuses javac/kotlinc
  rm -rf "$2/module-info.class" "$2/META-INF/versions"
}

RES_ARGS=()   # library res dirs, in resolution order: earlier -S wins in aapt v1
PKGS=()
for aar in "${MAIN_AARS[@]}"; do
  d=$AAR_DIR/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  explode_jars "$d" "$CLASSES"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# classes built against the old support library, pointed at AndroidX as Gradle's jetifier would
python3 "$BASEDIR/tools/jetify.py" "$CLASSES"
for aar in "${TEST_AARS[@]}"; do
  d=$AAR_DIR/test/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  explode_jars "$d" "$TEST_CLASSES"
done

# --- make AAPT2-era library resources acceptable to aapt v1 ------------------
FW_ATTRS=$OUT/aapt-framework-attrs.txt
"$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | sed -nE 's/^ *spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+):.*/\1/p' \
  | sort -u > "$FW_ATTRS"
: > "$COMPAT_RES/values/attrs.part"

normalise_res() {
  local files=() values=() f a missing
  mapfile -t files < <(find "$AAR_DIR" -path "$AAR_DIR/test" -prune -o -path '*/res/*' -name '*.xml' -print)
  [ ${#files[@]} -gt 0 ] || return 0
  for f in "${files[@]}"; do case $f in */res/values*/*) values+=("$f");; esac; done
  if [ ${#values[@]} -gt 0 ]; then
    # (a) <id name="x"/> is AAPT2 shorthand; aapt v1 only knows <item type="id" name="x"/>
    # (b) <attr name="android:foo" format="..."/> in a styleable: aapt v1 takes the
    #     format as a redefinition of the framework attr ("has already been defined")
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s# format="[^"]*"##g' \
      "${values[@]}"
  fi
  # (c) aapt2 takes a reference to an id that the file declares further down
  #     ("@id/x" before "@+id/x"); aapt v1 wants "@+id/x" at the first use
  local layouts=()
  for f in "${files[@]}"; do case $f in */res/layout*/*) layouts+=("$f");; esac; done
  [ ${#layouts[@]} -eq 0 ] || sed -i -E 's#="@id/#="@+id/#g' "${layouts[@]}"
  # (d) framework attrs newer than framework-res.apk (API 29), e.g. android:lStar
  #     (API 31, core >= 1.7): a styleable entry becomes the private attr
  #     "android_foo", so the library's R.styleable.X_android_foo field still
  #     exists; style items and XML attributes that set it are dropped.
  missing=$( { grep -hoE '<(attr|item) name="android:[A-Za-z0-9_]+"' "${files[@]}" || true
               grep -hoE '[[:space:]]android:[A-Za-z0-9_]+="' "${files[@]}" || true; } \
             | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$FW_ATTRS")
  for a in $missing; do
    echo "android-res.sh: android:$a is newer than $(basename "$FRAMEWORK_RES"): mapped to private attr android_$a" >&2
    echo "  <attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" \
      >> "$COMPAT_RES/values/attrs.part"
    grep -lF "android:$a" "${files[@]}" | xargs -r sed -i -E \
      -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\"/>#g" \
      -e "/<item name=\"android:$a\"/d" \
      -e "s#[[:space:]]android:$a=\"[^\"]*\"##g"
  done
}
[ "${AAPT_FIXES:-1}" = 0 ] || normalise_res
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$COMPAT_RES/values/attrs.part"; echo '</resources>'; } > "$COMPAT_RES/values/aapt_compat_attrs.xml"
rm -f "$COMPAT_RES/values/attrs.part"

# --- aapt --------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
# R classes the project's code reads besides its own: its ad SDK's and common library's modules,
# and the libraries that stubs/ stands in for (their ids come from the app's resources)
PKGS+=(com.valmevik.ntadsdk com.jallelin.common com.hjq.shape com.drake.brv)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vxF "$APP_PKG" | sort -u | paste -sd: - || true)
CMD=("$AAPT" package -f -m --auto-add-overlay
     -M "$MANIFEST" -I "$FRAMEWORK_RES")
[ -d "$APP_RES" ] && CMD+=(-S "$APP_RES")
CMD+=(-S "$COMPAT_RES" "${RES_ARGS[@]}")
[ -d "$APP_ASSETS" ] && CMD+=(-A "$APP_ASSETS")
CMD+=(-J "$GEN")
[ -n "$EXTRA" ] && CMD+=(--extra-packages "$EXTRA")
CMD+=(--output-text-symbols "$OUT" -F "$APK")
printf '%q ' "${CMD[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${CMD[@]}" || die "aapt failed; command in $OUT/aapt-command.txt"

# aapt's R.java files are mostly javadoc (1.4 MB each here): drop the comments
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

if [ "${ANDROID_RES_CHECK:-0}" = 1 ]; then
  for rt in "$AAR_DIR"/*/R.txt; do
    miss=$(awk '{print $2" "$3}' "$rt" | sort -u | comm -23 - <(awk '{print $2" "$3}' "$OUT/R.txt" | sort -u) | paste -sd, -)
    [ -z "$miss" ] || echo "android-res.sh: $(basename "$(dirname "$rt")") R.txt symbols not generated: $miss" >&2
  done
fi

# --- Robolectric build-system configuration (read from the test class path) ---
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
