#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class path, res/ to aapt) and links
# src/main/res with aapt into target/resources.ap_ and the R classes.
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
unpack() { # $1 = aar folder, $2 = classes dir
  for aar in "$t/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$t/aars/x/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      if [ -d "$d/res/values" ]; then # this aapt knows neither <id name/> nor format on android: attrs
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      fi
      if [ -d "$d/res" ]; then # ids used before their @+id
        ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d/res" | sort -u | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#' || true)
        [ -n "$ids" ] && mkdir -p "$d/res/values" && printf '<resources>\n%s\n</resources>\n' "$ids" > "$d/res/values/gen_ids.xml"
      fi
      touch "$d/.done"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # Kotlin finds an AAR's top-level functions (core-ktx's Menu.forEach...) only through its .kotlin_module
      [ -f "$j" ] && [ "$j" -nt "$2/.aar2-$(basename "$d")" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
        && touch "$2/.aar2-$(basename "$d")"
    done
    true
  done
}
unpack main "$t/classes"
unpack test "$t/test-classes"
args=(); pkgs="com.lambda.widget:com.lambda.appupdate:com.huawei.updatesdk:com.vivo.push:com.baidu.ocr.ui:com.valsanor.calendar"
for aar in "$t/aars/main"/*.aar; do
  d="$t/aars/x/$(basename "$aar" .aar)"
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
out="$t/r-new"; rm -rf "$out"; mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${args[@]}" -J "$out" --extra-packages "$pkgs" -F "$t/resources.ap_"
# write an R file only when it changed, so javac need not recompile everything
(cd "$out" && find . -name R.java) | while read -r f; do
  cmp -s "$out/$f" "$t/generated-sources/r/$f" || { mkdir -p "$(dirname "$t/generated-sources/r/$f")"; cp "$out/$f" "$t/generated-sources/r/$f"; }
done
