#!/bin/bash
# Developer helper: finds which sources under src/main/java compile now and rewrites pom.xml's exclusion list.
# Needs a previous `mvn -B generate-sources` (AARs unpacked, R generated). Uses javac directly, round by round.
set -euo pipefail
cd "$(dirname "$0")/.."
w=target/integrate; rm -rf $w; mkdir -p $w/aarcls $w/stubcls
mvn -q -B dependency:build-classpath -Dmdep.outputFile=$w/cp.txt >/dev/null
for f in target/aar/main/*.aar; do d=$w/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $w/aarcls; done; done
# the .kt files listed in pom.xml: kotlinc (which reads the Java sources) compiles them first, and only their classes
# go on javac's class path, so that Java code using a Kotlin class is not taken for broken
mvn -q -B -o org.jetbrains.kotlin:kotlin-maven-plugin:compile@compile >/dev/null
mkdir -p $w/ktcls
for kt in $(grep -o 'src/main/java/[^<]*\.kt' pom.xml); do d=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' $kt | head -n1 | tr . /); n=$(basename $kt .kt)
  mkdir -p $w/ktcls/$d; cp target/classes/$d/$n.class target/classes/$d/$n\$*.class target/classes/$d/${n}Kt*.class $w/ktcls/$d/ 2>/dev/null || true; done
cp="$(cat $w/cp.txt):$w/aarcls:$w/ktcls"
javac -nowarn -encoding UTF-8 -d $w/stubcls -cp "$cp" $(find stubs -name '*.java')
find src/main/java -name '*.java' > $w/files.txt
find target/generated-sources/r -name '*.java' > $w/gen.txt
while true; do
  cat $w/files.txt $w/gen.txt > $w/srcs.txt
  rm -rf $w/out; mkdir $w/out
  if javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d $w/out -cp "$cp:$w/stubcls" -sourcepath $w/none @$w/srcs.txt 2> $w/err.txt; then break; fi
  grep -oE '^src/main/java/\S+\.java' $w/err.txt | sort -u > $w/bad.txt
  [ -s $w/bad.txt ] || { tail -20 $w/err.txt; exit 1; }
  cat $w/bad.txt >> $w/excluded.txt
  grep -vxF -f $w/bad.txt $w/files.txt > $w/next.txt || true; mv $w/next.txt $w/files.txt
  echo "$(wc -l < $w/files.txt) compile, $(sort -u $w/excluded.txt | wc -l) out"
done
sed 's|^src/main/java/||' $w/excluded.txt | sort -u > $w/excluded-rel.txt
python3 tools/excludes.py $w/excluded-rel.txt
