#!/usr/bin/env bash
# Gathers the sources that are in the build into one tree of symbolic links:
#   tools/sources.sh BASEDIR OUT_DIR TREE...
# Each TREE (relative to BASEDIR) is linked into OUT_DIR; then every path that
# build-exclude.txt names (one path per line, relative to BASEDIR; '#' starts a
# comment; a directory path leaves out all below it) is taken out again.
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); OUT=$2; shift 2
rm -rf "$OUT"; mkdir -p "$OUT"
for tree in "$@"; do
  if [ -d "$BASEDIR/$tree" ]; then cp -rs "$BASEDIR/$tree/." "$OUT/"; fi
done
EXCLUDE_FILE=${EXCLUDE_FILE:-$BASEDIR/build-exclude.txt}
[ -f "$EXCLUDE_FILE" ] || exit 0
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDE_FILE" | while read -r p; do
  [ -n "$p" ] || continue
  for tree in "$@"; do
    case $p in "$tree"/*) rm -rf "$OUT/${p#"$tree"/}";; esac
  done
done
