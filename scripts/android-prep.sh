#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR to target/aar/.
#  0. target/src-view: symlink tree of src/main/java minus the globs in build-excludes.txt (what kotlinc + javac compile)
#  1. AAR classes.jar + libs/*.jar -> target/classes (so they are on the compile and test class paths)
#  2. library res/ copied to target/aar-res/ with android: attrs unknown to API 29 dropped (Debian aapt1 only knows API 29)
#  3. aapt: R.java for the app package + resources apk; R stubs for the packages in $1 (':'-separated) and every AAR's
#  4. Robolectric binary-resources config: target/test-classes/com/android/tools/test_config.properties
#  5. target/kotlin-parcelize-compiler.jar: the parcelize compiler plugin mapped to the plain compiler (scripts/Unshade.java)
set -euo pipefail
EXTRA=${1:-}; M2=${2:-$HOME/.m2/repository}; KV=${3:-}; T=target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/src-view; cp -rs "$PWD/src/main/java" $T/src-view
[ -f build-excludes.txt ] && (cd $T/src-view && shopt -s globstar nullglob && sed 's/#.*//' ../../build-excludes.txt | while read -r g; do if [ -n "$g" ]; then rm -rf $g; fi; done)
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aar/*.aar; do
  d=${f%.aar}; n=$(basename $d); [ -f $T/classes/.aar-done/$n ] && continue  # stamp beside the classes it stands for
  rm -rf $d; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  mkdir -p $T/classes/.aar-done; touch $T/classes/.aar-done/$n
done
# android:attr names known to framework-res (API 29); anything else is dropped from library resources
[ -f $T/aar-res/android-attrs.txt ] || aapt dump resources $FW | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/aar-res/android-attrs.txt
LIBRES=() PKGS=()
for d in $T/aar/*/; do
  n=$(basename $d)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && PKGS+=($p)
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
  if [ ! -d $T/aar-res/$n ]; then
    cp -r $d/res $T/aar-res/$n
    rm -rf $(ls -d $T/aar-res/$n/*-v3[0-9]* 2>/dev/null)   # API 30+ qualified dirs: aapt1 lacks their @android: refs
    find $T/aar-res/$n -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +   # aapt2 allows forward @id
    perl scripts/aapt1-compat.pl $T/aar-res/android-attrs.txt $(find $T/aar-res/$n -name '*.xml')
  fi
  LIBRES+=(-S $T/aar-res/$n)
done
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${LIBRES[@]}" "${ASSETS[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_
# One real R (app package, all resources). Every other package gets a stub whose nested classes extend the app's:
# getstatic androidx/appcompat/R$attr.x resolves to the inherited field (aapt --extra-packages would write a 2-3 MB copy per package).
RJ=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class /public static class /' $RJ
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $RJ)
for p in $(printf '%s\n' ${EXTRA//:/ } "${PKGS[@]}" | sort -u | grep -vx "$APP"); do
  mkdir -p $T/generated-sources/r/${p//.//}
  # a resource named <module>__<name> (module: com.ixmero.<module>) is that package's own R.<type>.<name>: the short
  # names the modules' code uses (R.layout.a, R.string.K2, ...) were given per module and mean different things in each
  m=${p#com.ixmero.}; [ "$m" = "$p" ] && m=; m=${m//./_}
  { echo "package $p; public final class R { private R() {}"
    for t in $TYPES; do
      echo "  public static final class $t extends $APP.R.$t {"
      [ -n "$m" ] && sed -n "/^    public static class $t {/,/^    }/p" $RJ | sed -n "s/^ *public static final \(int\(\[\]\)\?\) ${m}__\([A-Za-z0-9_]*\)\b.*/    public static final \1 \3 = $APP.R.$t.${m}__\3;/p"
      echo "  }"
    done; echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
EOP
PZ=$M2/org/jetbrains/kotlin/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar
[ -f $T/kotlin-parcelize-compiler.jar ] || java -cp $M2/org/ow2/asm/asm/9.7/asm-9.7.jar:$M2/org/ow2/asm/asm-commons/9.7/asm-commons-9.7.jar \
  scripts/Unshade.java $PZ $T/kotlin-parcelize-compiler.jar
