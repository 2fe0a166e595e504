#!/usr/bin/env bash
# Packs the AARs' resources into target/e.ap_, each id of R.drawable and R.string pinned to R.java's value.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p public/values
awk 'BEGIN {print "<resources>"}
     /static final class/ {type = $5}
     /static final int/ {sub(";", "", $7); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, $5, $7}
     END {print "</resources>"}' ../src/main/java/android/support/v7/e/R.java > public/values/public.xml
res=(-S public)
for aar in aar/*.aar; do
  unzip -q -o "$aar" -d "${aar%.aar}"
  [ -d "${aar%.aar}/res" ] && res+=(-S "${aar%.aar}/res")
done
aapt package -f -M ../src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F e.ap_
