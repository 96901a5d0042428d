#!/usr/bin/env bash
# DaggerAppComponent is generated from the compiled classes by the real dagger-compiler (shared/BUILD.md, "Generated code").
#  stub <dir>       (generate-sources) AppApp refers to DaggerAppComponent before it exists: write a throwaway stub into
#                   <dir> for the first compile (only while AppComponent is in the build)
#  gen <classpath>  (process-classes) javac -proc:only -Adagger.fastInit=enabled over target/classes for AppComponent plus
#                   the modules whose factories are not committed, then compile what it wrote into target/classes,
#                   replacing the stub. Committed X_Factory / X_MembersInjector classes are reused, not regenerated.
set -euo pipefail
T=target; COMP=com.ixmero.android.di.AppComponent
# modules in the graph whose factories are not committed: dagger writes them (never name one whose factories are committed)
MODULES="com.ixmero.db.di.RoomModule"
case "$1" in
stub)
  D=$2; rm -rf $D; mkdir -p $D
  [ -f $T/src-view/${COMP//.//}.kt ] || exit 0
  mkdir -p $D/com/ixmero/android/di
  cat > $D/com/ixmero/android/di/DaggerAppComponent.java <<EOJ
package com.ixmero.android.di;
/** Throwaway stub for the first compile; scripts/dagger-gen.sh replaces it with the generated component. */
public final class DaggerAppComponent {
  public static AppComponent.Builder builder() { throw new UnsupportedOperationException("stub"); }
}
EOJ
  ;;
gen)
  CP=$2
  # the build view decides: classes of files excluded since an earlier build may still lie in target/classes
  if [ ! -f $T/src-view/${COMP//.//}.kt ]; then
    rm -f $T/classes/${COMP//.//}.class $T/classes/${COMP//.//}\$*.class $T/classes/${COMP%.*}/Dagger${COMP##*.}*.class
    echo "dagger-gen: $COMP not in the build, nothing to generate"; exit 0
  fi
  PCP=$T/dagger-proc-cp.txt
  if [ ! -s $PCP ]; then
    R="-B -q -f scripts/dagger/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$PCP"
    mvn -o $R || mvn $R   # offline first: dagger-compiler is fetched once
  fi
  NAMES=$COMP; for m in $MODULES; do [ -f $T/src-view/${m//.//}.kt ] && NAMES="$NAMES $m"; done
  OUT=$T/generated-sources/dagger
  # classes written by the last run go first, so dagger writes afresh what is still missing (no stale factories)
  [ -d $OUT ] && (cd $OUT && find . -name '*.java') | while read -r f; do c=${f#./}; rm -f $T/classes/${c%.java}.class $T/classes/${c%.java}\$*.class; done
  rm -rf $OUT; mkdir -p $OUT
  javac -proc:only -Adagger.fastInit=enabled -processorpath "$(cat $PCP)" \
    -cp "$T/classes:$CP" -s $OUT -implicit:none $NAMES
  javac -proc:none -nowarn -d $T/classes -cp "$T/classes:$CP" $(find $OUT -name '*.java')
  echo "dagger-gen: $(find $OUT -name '*.java' | wc -l) generated file(s) compiled"
  ;;
esac
