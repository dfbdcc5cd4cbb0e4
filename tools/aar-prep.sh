#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project's base directory.
# Unpacks every AAR that maven-dependency-plugin copied to target/aars, puts their classes
# into target/classes, runs Debian's aapt over src/main/res and every AAR's res (R.java for
# the app, resources.ap_ for Robolectric), writes each library's R.java from its R.txt with
# the app's ids, and writes the file Robolectric reads to find the resources.
set -euo pipefail
APP_PKG=$1
# The -I is the android-all 14 jar, not Debian's framework-res.apk: framework-res (API 29) lacks
# android:lStar, which androidx.core 1.9 uses, and MaterialToolbar then fails at run time with
# NoSuchFieldError. The jar's resources.arsc (API 34) has it and is the newest that aapt 1 reads.
FW=$2
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/test-classes/com/android/tools"
S_ARGS=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
done
# What Debian's aapt 1 rejects in newer AARs: the <id> shorthand, and a format on a
# reused android: attribute (constraintlayout)
sed -i -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
  -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' "$T"/aar/*/res/values/values.xml
# aapt 1 wants an id declared (@+id) before a file refers to it as @id
find "$T"/aar/*/res -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's|"@id/|"@+id/|g'
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${S_ARGS[@]}" -I "$FW" \
  -A src/main/assets -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"
# A library's R class holds the symbols of its own R.txt, with the ids of the app's R.txt
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[k] = v; next }
    { k = $2 " " $3; if (!(k in val) || (k in done)) next; done[k] = 1
      if (!($2 in body)) types[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= n; i++) print "  public static final class " types[i] " {\n" body[types[i]] "  }"
          print "}" }' "$T/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
