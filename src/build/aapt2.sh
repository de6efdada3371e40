#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path and compiles all
# resources (app + AARs) with Debian's aapt2 into one resource APK for Robolectric.
# Called by maven-antrun-plugin in generate-sources; the arguments come from pom.xml.
#
#   aapt2.sh APP_PACKAGE MANIFEST APP_RES_DIR JAVA_SRC_DIR FRAMEWORK_APK TARGET_DIR AAR_RUNTIME_LIST AAR_ALL_LIST AAPT2 [EXTRA_STABLE_IDS]
#
# AAR_*_LIST: files written by maven-dependency-plugin:build-classpath (':'-separated .aar
# paths in pom order). AARs of compile/runtime scope go to target/classes and their
# resources are linked; test-only AARs (androidx.test:monitor from Robolectric) only go to
# target/test-classes. The app's ids are those of the committed R.java (aapt2 --stable-ids).
set -euo pipefail

APP_PACKAGE=$1 MANIFEST=$2 APP_RES=$3 JAVA_SRC=$4 FRAMEWORK=$5 TARGET=$6 RUNTIME_LIST=$7 ALL_LIST=$8 AAPT2=${9:-aapt2} EXTRA_IDS=${10:-}
HERE=$(cd "$(dirname "$0")" && pwd)

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$TARGET/aars
GEN=$TARGET/generated-sources/aapt
WORK=$TARGET/aapt2
mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes"
rm -rf "$GEN" "$WORK"; mkdir -p "$GEN" "$WORK"

unzip_to() { # archive destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

IFS=: read -r -a runtime_aars <<< "$(cat "$RUNTIME_LIST")"
IFS=: read -r -a all_aars <<< "$(cat "$ALL_LIST")"

is_runtime() { local a; for a in "${runtime_aars[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

STAMP=$(cksum < "$0")   # re-unpack, re-filter and re-compile when this script changes
LIB_ZIPS=() PACKAGES=()
for aar in "${all_aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ "$(cat "$dir/.unpacked" 2>/dev/null)" != "$STAMP" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; unzip_to "$aar" "$dir"
    if [ -d "$dir/res" ]; then
      # core >= 1.7 declares android:lStar (API 31, unknown to the API-29 framework-res) in the
      # ColorStateListItem styleable: declare a local float attr "android_lStar" instead, which
      # keeps the R field name ColorStateListItem_android_lStar that core's code reads.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr name="android:lStar"[[:space:]]*\/>/<attr name="android_lStar" format="float"\/>/g' {} +
      # material >= 1.5: res/*-v31.. refer to API-31+ framework resources
      # (@android:color/system_neutral1_1000) missing from the API-29 framework-res: drop them.
      rm -rf "$dir"/res/*-v3[0-9]
      # material >= 1.9: <macro> is newer than aapt2 2.19: replace each @macro/x by its text.
      if grep -rqs '<macro name=' "$dir/res"; then
        perl -0777 -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' \
          "$dir"/res/values*/*.xml > "$dir/macros.tsv"
        grep -rlZ -E '@macro/|<macro name=' "$dir/res" | xargs -0 perl -i -pe '
          BEGIN { open M, "<", shift; while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
          $_ = "" if /<macro name=/;
          1 while s{\@macro/(\w+)}{$m{$1} // die "unknown macro $1\n"}e;' "$dir/macros.tsv"
      fi
      "$AAPT2" compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    echo "$STAMP" > "$dir/.unpacked"
  fi
  if is_runtime "$aar"; then classes=$TARGET/classes; else classes=$TARGET/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_to "$jar" "$classes"; fi
  done
  if is_runtime "$aar"; then
    if [ -f "$dir/res.zip" ]; then LIB_ZIPS=("$dir/res.zip" "${LIB_ZIPS[@]}"); fi  # reversed: see link
    # AAR assets (e.g. pdfbox-android's fonts and cmaps) go into the resource APK, as AGP merges them
    if [ -d "$dir/assets" ]; then mkdir -p "$WORK/assets"; cp -r "$dir/assets/." "$WORK/assets/"; fi
    # an R class is needed for every AAR that has resources or lists symbols in R.txt
    if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then PACKAGES+=("$pkg"); fi
    fi
  fi
done

"$AAPT2" compile --dir "$APP_RES" -o "$WORK/app.zip"

# Pin every resource of the committed R.java (+ the extra pins) to its id.
R_JAVA=$JAVA_SRC/${APP_PACKAGE//.//}/R.java
{
  awk -v pkg="$APP_PACKAGE" -f "$HERE/stable-ids.awk" $(find "$APP_RES" -path '*/values*/*.xml') "$R_JAVA"
  if [ -n "$EXTRA_IDS" ] && [ -f "$EXTRA_IDS" ]; then grep -v -E '^[[:space:]]*(#|$)' "$EXTRA_IDS" || true; fi
} > "$WORK/stable-ids.txt"

# -R = overlay: a later -R overrides an earlier one (and any -R overrides a plain input), so
# the AARs go lowest priority first (reverse pom order) and the app res last.
R_ARGS=()
for z in "${LIB_ZIPS[@]}"; do R_ARGS+=(-R "$z"); done
if [ -d "$APP_RES/../assets" ]; then mkdir -p "$WORK/assets"; cp -r "$APP_RES/../assets/." "$WORK/assets/"; fi
A_ARGS=()
if [ -d "$WORK/assets" ]; then A_ARGS=(-A "$WORK/assets"); fi
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
CMD=("$AAPT2" link -I "$FRAMEWORK" --manifest "$MANIFEST" -o "$TARGET/resources.ap_"
     --java "$GEN" --extra-packages "$EXTRA" --auto-add-overlay "${A_ARGS[@]}"
     "${R_ARGS[@]}" -R "$WORK/app.zip" --stable-ids "$WORK/stable-ids.txt")
echo "${CMD[*]}" > "$TARGET/aapt2-command.txt"
"${CMD[@]}"

# aapt2 ignores a pin whose resource does not exist (or whose line lacks the package): check
# that its own R for the app package has exactly the committed ids, then drop it (the
# committed R.java is the one compiled).
GEN_R=$GEN/${APP_PACKAGE//.//}/R.java
awk -v pkg="$APP_PACKAGE" -f "$HERE/stable-ids.awk" "$R_JAVA" | sort > "$WORK/ids-committed.txt"
awk -v pkg="$APP_PACKAGE" -f "$HERE/stable-ids.awk" "$GEN_R" | sort > "$WORK/ids-aapt2.txt"
if ! comm -23 "$WORK/ids-committed.txt" "$WORK/ids-aapt2.txt" > "$WORK/ids-mismatch.txt" || [ -s "$WORK/ids-mismatch.txt" ]; then
  echo "aapt2 did not give these committed R.java ids (resource missing or id taken):" >&2
  cat "$WORK/ids-mismatch.txt" >&2; exit 1
fi
rm -f "$GEN_R"
echo "aapt2: ${#LIB_ZIPS[@]} AAR res zips, R for ${#PACKAGES[@]} packages, $(wc -l < "$WORK/ids-committed.txt") committed ids checked -> $TARGET/resources.ap_"
