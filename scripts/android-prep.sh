#!/usr/bin/env bash
# Unpacks the dependency AARs, patches their resources for Debian's aapt (v1), puts their classes on the
# class path (target/classes, target/test-classes) and runs aapt over the app's and the AARs' resources:
# final R ids for the app and every library package, and target/app-res.apk (with the assets and the
# webjars' page files) for Robolectric.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
stamp="$( (ls $T/aar-files/main $T/aar-files/test 2>/dev/null | sort; cat "$0") | md5sum | cut -d' ' -f1)"
if [ "$(cat $T/aars/.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/aars $T/classes $T/test-classes
  for scope in main test; do
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    mkdir -p "$dest"
    for aar in $T/aar-files/$scope/*.aar; do
      [ -e "$aar" ] || continue
      d=$T/aars/$scope/$(basename "$aar" .aar)
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'
        # Kotlin finds top-level functions (viewModelScope, addTextChangedListener...) by the module files
        [ -e "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; }
      done
      if [ -d "$d/res" ]; then
        # aapt v1: <id name=x/> in values, format= on android: attrs, forward @id references
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    done
  done
  mkdir -p $T/aars && echo "$stamp" > $T/aars/.stamp
fi
# R classes and the resource apk, when any input is newer than the apk
apk=$T/app-res.apk
if [ ! -f $apk ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aars/.stamp $T/webjars -newer $apk 2>/dev/null | head -1)" ]; then
  # the app's assets, with jQuery and Bootstrap from their webjars under the names the pages use
  rm -rf $T/assets && cp -r src/main/assets $T/assets
  w=$T/webjars/META-INF/resources/webjars
  cp $w/jquery/3.6.0/jquery.min.js $T/assets/html/jquery.js
  cp $w/bootstrap/4.6.0/js/bootstrap.bundle.min.js $T/assets/html/bootstrapjs.js
  cp $w/bootstrap/4.6.0/css/bootstrap.min.css $T/assets/html/bootstrap.css
  args=(); pkgs=()
  for d in $(ls -d $T/aars/main/*/ | sort); do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${args[@]}" -A $T/assets -J $T/generated-sources/r \
    ${extra:+--extra-packages "$extra"} -F $apk.tmp
  mv $apk.tmp $apk
fi
