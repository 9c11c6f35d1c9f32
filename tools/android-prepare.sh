#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each AAR in target/aars on the class
# path (target/classes), links the app's res with the AARs' res by Debian's aapt into R classes for
# every R package the sources use and into the resource package, and writes the test_config.properties
# through which Robolectric finds that package, the manifest and the assets.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
# An optional argument names another folder for R and the resource package (for side builds).
OUT="${1:-$T}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/assets"

ressets=()
packages=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$T/classes" && unzip -qo "$jar" -x 'META-INF/*' >/dev/null 2>&1 || true)
    done
    # aapt 1 has no <id> tag
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then
    ressets+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# R packages the sources name: imported R classes, and the packages whose files use R bare
srcs=("$BASE/src/main/java")
[ -d "$BASE/stubs/java" ] && srcs+=("$BASE/stubs/java")
while read -r p; do packages+=("$p"); done < <(
  { grep -rhoE '^import [a-z0-9_.]+\.R;' "${srcs[@]}" | sed -E 's/^import (.*)\.R;/\1/'
    grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|layout|string|color|drawable|dimen|style|styleable|attr|mipmap|array|anim|raw|xml|integer|bool|font|menu)\b' "${srcs[@]}" \
      | xargs -r grep -LE '^import [a-z0-9_.]+\.R;' | xargs -r sed -n -E 's/^package ([a-zA-Z0-9_.]+);.*/\1/p'
  } | sort -u | grep -vx 'com.torvetix.jiahongfunds' | grep -vx 'com.lantavo.complexview')
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$OUT/generated-sources/r" && mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${ressets[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" --extra-packages "$extra"
[ "$OUT" != "$T" ] && exit 0

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=${assets[1]:-$T/assets}
android_custom_package=com.torvetix.jiahongfunds
PROPS
