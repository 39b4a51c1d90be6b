#!/bin/sh
# Re-runnable: scan the sources, write the res tree into a staging folder, link it, swap it into src/main/res,
# check it. Needs a Maven build first (android-libs/target/classes, app/target/aar-res).
set -e
cd "$(dirname "$0")"
javac -d java java/ClassInfo.java
python3 scan.py > /tmp/res-scan.log 2>&1
python3 gen.py /tmp/res-stage/res > /tmp/res-gen.log 2>&1
cp overrides/layout/*.xml /tmp/res-stage/res/layout/
./swap.sh /tmp/res-stage/res
python3 check.py
python3 dbcheck.py | tail -5
