#!/bin/sh
# Starts the local backend stand-in (localserver.BackendServer) on 127.0.0.1:${1:-8089}.
# Run from anywhere; it compiles the sources with javac against Gson 2.8.0 from the local Maven repository.
set -e
here=$(cd "$(dirname "$0")" && pwd)
gson="$HOME/.m2/repository/com/google/code/gson/gson/2.8.0/gson-2.8.0.jar"
[ -f "$gson" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.0
out="${TMPDIR:-/tmp}/localserver-classes"
rm -rf "$out" && mkdir -p "$out"
javac --release 17 -cp "$gson" -d "$out" "$here"/java/localserver/*.java
exec java -Dlocalserver.seed="$here/seed.json" -cp "$gson:$out" localserver.BackendServer "$@"
