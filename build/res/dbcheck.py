import os
"""Simulates the data-binding runtime's mapBindings over each generated layout; lists slots left empty."""
import json, re, os, sys
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
RES = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))), 'src/main/res')
DB = os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))), 'src/main/java/com/ralrenor/utecPartner/databinding/')
m = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'model.json')))
bad = 0
for name, lay in m['layouts'].items():
    if not lay['binding']:
        continue
    impl = DB + ''.join(p[:1].upper() + p[1:] for p in name.split('_') if p) + 'BindingImpl.java'
    if not os.path.exists(impl):
        continue
    code = open(impl).read()
    arr = re.search(r'Object\[\]\s+(\w+)\s*\)', code)
    if arr and arr.group(1) != 'bindings':
        code = re.sub(r'\b' + arr.group(1) + r'\[', 'bindings[', code)
    idmap = {mm.group(1): int(mm.group(2)) for mm in re.finditer(r'\.put\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', code)}
    incs = {}
    for mm in re.finditer(r'\.(?:setIncludes|a)\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}', code):
        names = re.findall(r'"(\w+)"', mm.group(2)); slots = [int(x) for x in re.findall(r'\d+', mm.group(3))]
        incs[int(mm.group(1))] = list(zip(names, slots))
    need = {int(x) for x in re.findall(r'bindings\[(\d+)\]', code)}
    root = ET.parse(os.path.join(RES, 'layout', name + '.xml')).getroot()
    found = {}
    def walk(el, is_root, idx_inc):
        tag = el.get(A + 'tag')
        bound = False
        if is_root and tag and tag.startswith('layout'):
            found[0] = el; idx_inc = 0; bound = True
        elif tag and tag.startswith('binding_'):
            k = int(tag[8:]); found[k] = el; bound = True; idx_inc = k
        else:
            idx_inc = -1
        if not bound:
            i = el.get(A + 'id')
            if i and i[5:] in idmap:
                found[idmap[i[5:]]] = el
        mi = 0
        for ch in el:
            if ch.tag == 'include' and idx_inc in incs:
                lname = ch.get('layout')[8:]
                lst = incs[idx_inc]
                k = next((j for j in range(mi, len(lst)) if lst[j][0] == lname), None)
                if k is not None:
                    found[lst[k][1]] = ch; mi = k + 1
                    continue
            if ch.tag == 'include':
                continue
            walk(ch, False, idx_inc)
    walk(root, True, -1)
    missing = sorted(need - set(found))
    if missing:
        bad += 1
        print(name, 'missing slots', missing)
print('layouts with empty slots:', bad)
