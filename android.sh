#!/bin/bash
# Unpacks the support library AARs into the class folders, then makes R and the resource apk with aapt.
set -e
cd target
mkdir -p aars classes test-classes generated-sources/r
S= P=
for a in aar/*.aar; do
  d=aars/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -d $d/res ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
for a in aar-test/*.aar; do
  unzip -qo $a classes.jar -d aars/test
  unzip -qo aars/test/classes.jar -d test-classes
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J generated-sources/r -F app.apk
