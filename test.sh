#!/usr/bin/env bash
# Builds stubs/ and the plugin, then drives the stand-in server through its console.
cd "$(dirname "$0")" && mvn -q -f stubs install && mvn -q package || exit 1
v=$(sed -n 's/^version: //p' src/main/resources/plugin.yml)
cp="$(ls "$PWD"/target/BookNews-*.jar):$(cat target/classpath)"
java -cp stubs/target/classes UpdateApi 18801 $v & java -cp stubs/target/classes UpdateApi 18802 9.9 &
trap 'kill $(jobs -p)' EXIT
cd "$(mktemp -d)" && sleep 1
pass=0 fail=0 conf=plugins/BookNews/config.yml
# server [PORT]: the stand-in server, update API at PORT, console lines from stdin, output in out
server() { java -Dbooknews.update-url=http://127.0.0.1:${1:-18801}/ -cp "$cp" org.bukkit.craftbukkit.v1_12_R1.CraftServer >out 2>&1; }
check() { if eval "$2"; then ((pass++)); else ((fail++)); echo "FAIL: $1"; cat out; fi; }
has() { grep -qF -- "$1" out; }

echo stop | server
check start 'has "BookNews v$v has been enabled." && has "BookNews v$v has been disabled." && has "fully updated." && test -f $conf'
echo "#mine" >>$conf; echo stop | server
check "config kept" 'grep -q mine $conf'
echo "join Steve" | server
check join 'grep -A1 -F "[Steve] (sound) ENTITY_PLAYER_LEVELUP" out | grep -qF "[Steve] (book) [§aWelcome, Steve!, §eThe news of the day.]"'
sed -i 's/ENTITY_PLAYER_LEVELUP/NOPE/' $conf; echo "join Steve" | server
check "unknown sound" 'has "NOPE is not a valid sound!" && has "[Steve] (book)"'
sed -i 's/EnableBook: true/EnableBook: false/' $conf; echo "join Steve" | server
check "EnableBook false" '! grep -qE "\((sound|book)\)" out'

rm $conf; printf 'join Ann booknews.news\nAnn: news\njoin Bob\nBob: booknews\njoin Eve booknews.admin\nEve: booknews\n' | server
check "news, then join" '[ $(grep -cF "[Ann] (book)" out) = 2 ]'
check "no permission" 'has "[Bob] §4You don'"'"'t have permission"'
check usage 'has "[Eve] §6[BookNews]§a /booknews reload: reload the config."'
rm out; { until grep -qs enabled out; do sleep 0.1; done; sed -i 's/The news of the day/Fresh/' $conf
	printf 'booknews reload\njoin Ann booknews.news\nAnn: news\n'; } | server
check reload 'has "Config has been reloaded." && has "[Ann] (book) [§aWelcome, Ann!, §eFresh.]"'

echo stop | server 18802
check "newer version" 'has "Currently Version: $v" && has "Lastest Version: 9.9"'
echo booknews | server 1
check unreachable 'has "Failed to check for an update on spigot." && has "/booknews reload"'
echo "$pass passed, $fail failed"
[ $fail = 0 ]
