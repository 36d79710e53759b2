#!/usr/bin/env bash
# Links the app's resources with those of its AARs (unpacked by tools/Aars.java) using aapt 1
# (Debian package "aapt") against the API 29 framework-res.apk (Debian "android-framework-res").
#
# Usage: tools/aapt.sh MANIFEST APP_RES_DIR AAR_DIR OUT_DIR R_DIR APK
#   AAR_DIR  holds res-dirs.txt and packages.txt written by tools/Aars.java
#   OUT_DIR  scratch folder (the staged copy of the app's res)
#   R_DIR    gets R.java for the app package (ids are final constants) and one for every package in
#            AAR_DIR/packages.txt (see the end of this script)
#   APK      the resource apk (resources.arsc, compiled XML, binary manifest) that Robolectric loads
#            through test_config.properties (android_resource_apk)
set -euo pipefail

manifest=$1 app_res=$2 aar_dir=$3 out_dir=$4 r_dir=$5 apk=$6
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

# Resources written for aapt2 (every AAR on Maven Central, and most apps) use a few things that
# aapt 1 rejects; fix_res rewrites them in place (idempotent):
#  - values: <id name="x"/>  ->  <item name="x" type="id"/>     ("Found tag id where item is expected")
#  - values: <attr format=".." name="android:x"/> inside a declare-styleable  ->  no format
#            ("Attribute "android:alpha" has already been defined")
#  - values: <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen" format="fraction">30%</item>
#            ("Fraction types not allowed"; material 1.6)
#  - other XML: "@id/x" -> "@+id/x": aapt 1 cannot resolve an id that is only declared (@+id)
#            further down the file or in a file it reads later ("No resource found that matches")
#  - folders qualified -v30 and up are deleted: they are for API levels above the API 29
#            framework-res.apk and may use its newer resources (material 1.6 values-v31:
#            @android:color/system_neutral1_1000). Under Robolectric's SDK 35 the base folders apply.
fix_res() {
  local res=$1
  # (grep exits 1 when nothing matches, hence the "|| true")
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -print0 \
    | xargs -0 -r grep -lZ -E '<id |<attr [^>]*format="[^"]*" name="android:|<attr name="android:[^"]*" format=|%p?</dimen>' \
    | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<dimen name="([^"]*)">([-+0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' || true
  find "$res" -name '*.xml' -not -path '*/values*/*' -print0 \
    | xargs -0 -r grep -lZ '"@id/' \
    | xargs -0 -r sed -i 's#"@id/#"@+id/#g' || true
}

# The app's res is linked from a staged copy. aapt 1 also predates the "navigation" resource type
# (aapt2 only): res/navigation*/ become xml resources (@navigation/x -> @xml/x), and the app's R
# gets an R.navigation class with the same ids, so that code keeps writing R.navigation.x.
staged=$out_dir/app-res
rm -rf "$staged"
mkdir -p "$out_dir"
cp -r "$app_res" "$staged"
nav_names=()
for d in "$staged"/navigation*; do
  [ -d "$d" ] || continue
  x="$staged/xml${d##*/navigation}"
  mkdir -p "$x"
  for f in "$d"/*.xml; do
    nav_names+=("$(basename "$f" .xml)")
    mv "$f" "$x/"
  done
  rmdir "$d"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  grep -rlZ '@navigation/' "$staged" --include='*.xml' | xargs -0 -r sed -i 's#@navigation/#@xml/#g' || true
fi
fix_res "$staged"

args=(package -f -m --auto-add-overlay
      -M "$manifest" -I "$framework" -J "$r_dir" -F "$apk"
      -S "$staged")
# the app's assets (src/main/assets, beside the manifest) go into the apk, where Robolectric's
# AssetManager reads them (context.getAssets().open)
assets=$(dirname "$manifest")/assets
if [ -d "$assets" ]; then
  args+=(-A "$assets")
fi
# aapt: "Multiple -S directories will be scanned and the first match found (left to right) will
# take precedence": the app's res first, then the AARs in Maven's resolution order (dependents
# before their dependencies).
while IFS= read -r dir; do
  if [ -n "$dir" ]; then
    fix_res "$dir"
    args+=(-S "$dir")
  fi
done < "$aar_dir/res-dirs.txt"
rm -rf "$r_dir"
mkdir -p "$r_dir" "$(dirname "$apk")"
"$aapt" "${args[@]}"

# aapt 1 writes a javadoc block for every styleable attribute (2 MB per R.java): drop the comments
r_java="$r_dir/${app_pkg//.//}/R.java"
awk '/^[ \t]*\/\*/{c=1} !c{print} c&&/\*\//{c=0}' "$r_java" > "$r_java.tmp" && mv "$r_java.tmp" "$r_java"

if [ ${#nav_names[@]} -gt 0 ]; then
  sed -i '$ d' "$r_java"   # R's closing brace is its last line
  {
    echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
      echo "        public static final int $n = xml.$n;"
    done
    echo "    }"
    echo "}"
  } >> "$r_java"
fi

# An R class for every AAR package with resources: AARs ship none, and their classes read their own
# (androidx.appcompat.R$attr.colorPrimary, ...) with the app's ids. "aapt --extra-packages a:b:..."
# would write a full copy of the app's R.java for each (~0.15 s of aapt and ~0.3 s of javac apiece,
# with ~50 packages); instead each library R class extends the app's (made non-final), so the JVM
# resolves its fields to the inherited ones (getstatic looks up superclasses) and javac compiles one R.
sed -i -E 's/^(    public static) final (class [a-z_]+ \{)/\1 \2/' "$r_java"
classes=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$r_java")
while IFS= read -r pkg; do
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] || continue
  mkdir -p "$r_dir/${pkg//.//}"
  {
    echo "package $pkg;"
    echo
    echo "/** The R class of an AAR: the app's ids, inherited (written by tools/aapt.sh). */"
    echo "public final class R {"
    for c in $classes; do
      echo "    public static final class $c extends $app_pkg.R.$c {}"
    done
    echo "}"
  } > "$r_dir/${pkg//.//}/R.java"
done < "$aar_dir/packages.txt"

echo "[aapt] linked $(wc -l < "$aar_dir/res-dirs.txt") AAR res dirs; R classes for $app_pkg and $(wc -l < "$aar_dir/packages.txt") AAR packages"
