#!/bin/bash
# Unpacks the AARs, puts their classes where javac and surefire see them, rewrites the two pre-AndroidX
# libraries to AndroidX names (jarjar, as Jetifier does), runs aapt once for the app, com.microblink,
# CMSPages and every library R, and writes Robolectric's test_config.properties.
# usage: res-build.sh <build dir> <aapt> <framework-res.apk>
set -euo pipefail
T=$1; AAPT=$2; FW=$3; B=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/robolectric-config/com/android/tools"

# Jetify Glide 3 and expandablerecyclerview
JJ=$(ls "$T"/jarjar/*.jar | tr '\n' ':')
RULES="$T/jetify/rules.txt"
cat > "$RULES" <<R
rule android.support.v4.app.** androidx.fragment.app.@1
rule android.support.v7.widget.** androidx.recyclerview.widget.@1
rule android.support.annotation.** androidx.annotation.@1
R
java -cp "$JJ" org.pantsbuild.jarjar.Main process "$RULES" "$T/jetify/glide-3.7.0.jar" "$T/jetify/glide-jetified.jar"
unzip -qo "$T/jetify/glide-jetified.jar" -d "$T/classes" -x 'META-INF/*'
cp "$T/jetify/expandablerecyclerview-3.0.0-RC1.aar" "$T/aars/"

# priority: dependents before dependencies (the first -S wins on duplicates)
ORDER="material appcompat appcompat-resources"
S=(); PKGS=()
names=$(for a in "$T"/aars/*.aar; do basename "$a" .aar; done)
sorted=$( (for p in $ORDER; do echo "$names" | grep -E "^$p-[0-9]" || true; done; echo "$names") | awk '!seen[$0]++')
for n in $sorted; do
  d="$T/aar/$n"; mkdir -p "$d"; unzip -qo "$T/aars/$n.aar" -d "$d"
  case $n in monitor-*|espresso-*) dest="$T/test-classes";; *) dest="$T/classes";; esac
  if [ -f "$d/classes.jar" ]; then
    jar="$d/classes.jar"
    if [ "${n#expandablerecyclerview}" != "$n" ]; then
      java -cp "$JJ" org.pantsbuild.jarjar.Main process "$RULES" "$jar" "$d/classes-jetified.jar"; jar="$d/classes-jetified.jar"
    fi
    unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
  fi
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
PKGS+=(com.microblink com.pellarel.PELLAREL.CMSPages)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${S[@]}" "${ASSETS[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$EXTRA"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.pellarel.PELLAREL
P
echo "res-build: ${#S[@]} res args, R for $EXTRA"
