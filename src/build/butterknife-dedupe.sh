#!/usr/bin/env bash
# The ButterKnife processor also writes a _ViewBinding for the classes whose binding is checked in under
# src/main/java; those generated copies are dropped so that the checked-in ones are compiled.
# usage: butterknife-dedupe.sh <basedir> <generated dir>
set -euo pipefail
base=$1; gen=$2
[ -d "$gen" ] || exit 0
(cd "$gen" && find . -name '*_ViewBinding.java') | while read -r f; do
  if [ -f "$base/src/main/java/$f" ]; then rm -f "$gen/$f"; fi
done
exit 0
