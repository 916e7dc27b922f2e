#!/usr/bin/env bash
# Starts the program together with the lap counter stand-in (stubs/Rundenzaehler.java) on a
# virtual serial line made by socat: /dev/ttyS90 for the program, /tmp/rundenzaehler for the
# stand-in. Type "start", then car numbers 1 to 6, one a line; Ctrl-D ends the stand-in.
cd "$(dirname "$0")/.."
rm -f /tmp/rundenzaehler
socat pty,raw,echo=0,link=/dev/ttyS90 pty,raw,echo=0,link=/tmp/rundenzaehler &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
while [ ! -e /tmp/rundenzaehler ]; do sleep 0.1; done
mvn -q compile exec:java &
java stubs/Rundenzaehler.java /tmp/rundenzaehler
