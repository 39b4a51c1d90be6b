import os
import json, re, sys
m = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'model.json')))
text = open('/tmp/res-r/com/ralrenor/utecPartner/R.java').read()
have = {}
cur = None
for mm in re.finditer(r'public static final class (\w+) \{|public static final int(?:\[\])? (\w+)=', text):
    if mm.group(1): cur = have.setdefault(mm.group(1), set())
    else: cur.add(mm.group(2))
miss = {t: sorted(set(ns) - have.get(t, set())) for t, ns in m['refs'].items()}
print({t: len(v) for t, v in miss.items() if v}, {t: v[:10] for t, v in miss.items() if v})
