#!/bin/sh
# Links the staging res tree given with the AARs' res (from the last Maven build, app/target/aar-res).
root=$(cd "$(dirname "$0")/../.." && pwd)
rm -rf /tmp/res-r; mkdir -p /tmp/res-r
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -J /tmp/res-r -F /tmp/res.ap_ -S "$1" $(for d in "$root"/app/target/aar-res/*; do echo -S $d; done)
