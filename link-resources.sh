#!/bin/sh
# Run by Maven (exec-maven-plugin) from the project's root: unpacks the AARs that Maven copied to
# target/aar, puts their classes in target/classes, and links the app's resources with theirs
# using Debian's aapt into target/resources.apk, which Robolectric reads. The libraries' R classes
# go to target/generated-sources/r; the app's own R.java stays the one in src.
set -e
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/classes $t/generated-sources/r
res= pkgs=
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename $a .aar)
  mkdir -p $d && unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs=$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.apk \
  -J $t/generated-sources/r --extra-packages $pkgs
rm -rf $t/generated-sources/r/slot
