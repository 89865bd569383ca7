#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/aar: its classes (and libs/*.jar) go into
# target/classes, its res/ to aapt. Then aapt generates every R and the resource apk that
# Robolectric loads. Robolectric's own AARs (target/test-aar) go into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
res_args=(-S src/main/res)
packages=com.melnonex.exoplayerhelper:com.nt.googleplaysearch
unpack() { # aar, destination of classes
    local aar=$1 dest=$2 dir=$T/aar-x/$(basename "$1" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir" </dev/null
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] || continue
            unzip -qo "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
        done
        touch "$dir"
    fi
}
for aar in $T/aar/*.aar; do
    [[ $aar == *-for-* ]] && continue
    unpack "$aar" $T/classes
    dir=$T/aar-x/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
done
# Analytics 8.4.0 runs only on its own, older basement, whose classes clash by name with the newer
# one that Sign-In and messaging need: jarjar moves that old basement under the analytics package.
if [ ! -f $T/aar-x/analytics-relocated.jar ]; then
    work=$T/aar-x/analytics-relocate
    rm -rf $work; mkdir -p $work/x
    for aar in $T/aar/play-services-basement-*-for-analytics.aar $T/aar/play-services-analytics.aar; do
        unzip -p "$aar" classes.jar > $work/part.jar
        unzip -qo $work/part.jar -x 'META-INF/*' -d $work/x 2>/dev/null || [ $? -eq 11 ]
    done
    (cd $work/x && zip -qr ../in.jar .)
    printf 'rule com.google.android.gms.analytics.** com.google.android.gms.analytics.@1\nrule com.google.android.gms.** com.google.android.gms.analytics.basement8.@1\n' > $work/rules.txt
    java -jar $T/tools/jarjar.jar process $work/rules.txt $work/in.jar $T/aar-x/analytics-relocated.jar
    unzip -qo $T/aar-x/analytics-relocated.jar -x 'META-INF/*' -d $T/classes
fi
for aar in $T/test-aar/*.aar; do unpack "$aar" $T/test-classes; done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" -A src/main/assets \
    --extra-packages "$packages" \
    -J $T/generated-sources/r -F $T/resources.ap_
