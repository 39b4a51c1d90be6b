#!/bin/sh
# Links the staging tree given and only then puts it in place of src/main/res.
set -e
here=$(cd "$(dirname "$0")" && pwd); res="$here/../../src/main/res"
"$here/link.sh" "$1" > /tmp/res-link.log 2>&1 || { grep -v "nothing matches overlay" /tmp/res-link.log | head -20; echo LINK FAILED; exit 1; }
rm -rf "$res.new" "$res.old"
cp -r "$1" "$res.new"
[ -d "$res" ] && mv "$res" "$res.old"
mv "$res.new" "$res"
rm -rf "$res.old"
echo swapped
