"""Which views (id, class) each layout must hold, from the Binding classes and the findViewById calls."""
import bisect
import os
import re
import subprocess
from collections import defaultdict, Counter

APP = 'com.ralrenor.utecPartner'
DB = os.path.join('com', 'ralrenor', 'utecPartner', 'databinding')
CP = ('/root/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
      'android-all-15-robolectric-14663667-2.jar:' + os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))) + '/android-libs/target/classes:/root/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar')
PLATFORM_PREFIXES = ('android.widget.', 'android.view.', 'android.webkit.')
ABSTRACT_SUBST = {
    'android.view.ViewGroup': 'android.widget.LinearLayout',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.AbsSpinner': 'android.widget.Spinner',
    'android.widget.Checkable': 'android.widget.CheckBox',
    'android.widget.AbsoluteLayout': 'android.widget.FrameLayout',
}

_info_cache = {}
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'platform-classes.txt')) as _f:
    PLATFORM = {l.strip() for l in _f if l.strip()}


def class_info(names):
    """name -> (abstract, attr_ctor, superchain) for library/platform classes, None if not found."""
    todo = [n for n in names if n not in _info_cache]
    if todo:
        out = subprocess.run(['java', '-cp', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'java') + ':' + CP, 'ClassInfo'],
                             input='\n'.join(todo), capture_output=True, text=True).stdout
        for line in out.splitlines():
            parts = line.split('|')
            if parts[1] == 'MISSING':
                _info_cache[parts[0]] = None
            else:
                _info_cache[parts[0]] = (parts[1] == 'true', parts[2] == 'true',
                                         [p for p in parts[3].split(',') if p])
        for n in todo:
            _info_cache.setdefault(n, None)
    return {n: _info_cache[n] for n in names}


def camel(layout):
    return ''.join(p[:1].upper() + p[1:] for p in layout.split('_') if p)


def norm(name):
    return name.replace('_', '').lower()


class Resolver:
    def __init__(self, classes, simple_index):
        self.classes = classes
        self.simple = simple_index
        self.platform = {}

    def resolve(self, name, f):
        """Fully qualified class name for a type written in file f, or None."""
        name = re.sub(r'<.*', '', name).strip().rstrip('?')
        if not name or not name[0].isalpha():
            return None
        first, _, rest = name.partition('.')
        if first[0].islower():
            return name
        if first in f.imports:
            return f.imports[first] + ('.' + rest if rest else '')
        # nested / same package
        for c in f.classes:
            if c[0] == first:
                return c[3] + ('.' + rest if rest else '')
        cand = f.package + '.' + name
        if cand in self.classes:
            return cand
        for pre in PLATFORM_PREFIXES + ('androidx.appcompat.widget.',):
            if pre + name in self.platform:
                return pre + name if self.platform[pre + name] else None
        for pre in PLATFORM_PREFIXES:
            if pre + name in PLATFORM:
                return pre + name
        cands = self.simple.get(first, [])
        if len(cands) == 1:
            return cands[0] + ('.' + rest if rest else '')
        return None

    def chain(self, fq):
        """Superclass chain (fq first), through app classes then library classes."""
        out, seen = [], set()
        while fq and fq not in seen:
            seen.add(fq)
            out.append(fq)
            c = self.classes.get(fq)
            if c:
                if not c['ext']:
                    break
                # resolve ext within its file
                fq = self._resolve_ext(fq, c)
            else:
                info = class_info([fq])[fq]
                if info:
                    out.extend(info[2])
                break
        return out

    def _resolve_ext(self, fq, c):
        f = self.files_by_rel.get(c['file'])
        if not f:
            return None
        return self.resolve(c['ext'], f)

    def is_view(self, fq):
        return 'android.view.View' in self.chain(fq)

    def concrete(self, fq):
        """Class to write in the layout for a view that the code types as fq."""
        if fq in ABSTRACT_SUBST:
            return ABSTRACT_SUBST[fq]
        c = self.classes.get(fq)
        if c:
            if c['abstract'] or not c['attr_ctor']:
                self.unfit.add(fq)
            return fq
        info = class_info([fq])[fq]
        if info is None:
            return fq  # stand-in not written yet
        if info[0] or not info[1]:
            for s in info[2]:
                if s in ABSTRACT_SUBST:
                    return ABSTRACT_SUBST[s]
                i2 = class_info([s])[s]
                if i2 and not i2[0] and i2[1]:
                    return s
            return 'android.view.View'
        return fq


class Layout:
    def __init__(self, name):
        self.name = name
        self.views = {}          # id -> Counter(types)
        self.order = []
        self.binding = False
        self.root_types = Counter()
        self.slots = {}          # slot -> dict(type, id, include, tag)
        self.includes = []       # (parent_slot, slot, layout, id)
        self.fragments = {}      # id -> class
        self.text_root = False
        self.sources = set()
        self.names = defaultdict(set)   # id or tag -> binding fields that hold the view
        self.clicked = set()            # ids clicked / given a text where they are looked up
        self.texted = set()
        self.field_view = {}            # binding field -> slot (or id)
        self.inside = {}                # container id -> ids that the code looks up inside it

    def add(self, vid, typ, weight=1):
        if vid not in self.views:
            self.views[vid] = Counter()
            self.order.append(vid)
        if typ:
            self.views[vid][typ] += weight


def build(files, app_files, classes, simple_index, model):
    res = Resolver(classes, simple_index)
    res.files_by_rel = {f.rel: f for f in files}
    res.unfit = set()
    ids_used = set(model['refs'].get('id', []))
    id_by_norm = defaultdict(list)
    for i in sorted(ids_used):
        id_by_norm[norm(i)].append(i)
    layouts = {n: Layout(n) for n in model['refs'].get('layout', [])}

    def L(name):
        if name not in layouts:
            layouts[name] = Layout(name)
        return layouts[name]

    # ---- data binding layouts
    mapper = next(f for f in app_files if f.rel.endswith('utecPartner/DataBinderMapperImpl.java'))
    db_layouts = re.findall(r'R\.layout\.(\w+)\s*,\s*\d+\)', mapper.code)
    binding_to_layout = {camel(n) + 'Binding': n for n in db_layouts}
    by_name = {os.path.basename(f.rel).rsplit('.', 1)[0]: f for f in app_files
               if os.path.dirname(f.rel) == DB}
    for name in db_layouts:
        lay = L(name)
        lay.binding = True
        b = by_name.get(camel(name) + 'Binding')
        impl = by_name.get(camel(name) + 'BindingImpl')
        fields = []
        if b:
            m = re.search(r'\b' + camel(name) + r'Binding\s*\(\s*[\w.]+\s+\w+\s*,\s*(?:[\w.]+\s+)?View\s+\w+\s*,\s*int\s+\w+\s*(.*?)\)\s*\{', b.code, re.S)
            if m:
                for p in m.group(1).split(','):
                    p = p.strip().split()
                    if len(p) >= 2:
                        fields.append((p[-2], p[-1]))
            elif b.kt:
                pass
            if not fields:
                for m2 in re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', b.code):
                    fields.append((m2.group(1), m2.group(2)))
        if impl:
            code = impl.code
            arr = re.search(r'Object\[\]\s+(\w+)\s*\)', code)
            if arr and arr.group(1) != 'bindings':
                code = re.sub(r'\b' + arr.group(1) + r'\[', 'bindings[', code)
            idmap = {}
            for m2 in re.finditer(r'\w+\.put\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', code):
                idmap[int(m2.group(2))] = m2.group(1)
            for m2 in re.finditer(r'\.(?:setIncludes|a)\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}', code):
                parent = int(m2.group(1))
                slots = [int(x) for x in re.findall(r'\d+', m2.group(3))]
                lays = re.findall(r'R\.layout\.(\w+)', m2.group(4))
                for s, l2 in zip(slots, lays):
                    lay.includes.append([parent, s, l2, None])
            casts = {}
            for m2 in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', code):
                t = res.resolve(m2.group(1), impl)
                if t and t != 'java.lang.Object' and not t.endswith('android.view.View') or t == 'android.view.View':
                    casts.setdefault(int(m2.group(2)), t)
            for m2 in re.finditer(r'bindings\[(\d+)\]\s*!=\s*null\s*\?\s*([\w.]+)\.bind\(', code):
                t = res.resolve(m2.group(2), impl)
                lay.includes.append([0, int(m2.group(1)), binding_to_layout.get((t or '').split('.')[-1], ''), None])
            # super(...) cast order -> field names
            sup = re.search(r'super\(\s*\w+\s*,\s*\w+\s*,\s*\w+\s*((?:,\s*(?:\([^)]*\)\s*)?(?:bindings\[\d+\]|null)[^,)]*)*)', code)
            slot_field = {}
            if sup and fields:
                order = re.findall(r'bindings\[(\d+)\]|null', sup.group(1))
                items = re.findall(r'(?:\(\s*[\w.]+\s*\)\s*)?(bindings\[(\d+)\]|null)', sup.group(1))
                for (ftype, fname), (_, slot) in zip(fields, items):
                    if slot:
                        slot_field[int(slot)] = fname
            for m2 in re.finditer(r'this\.(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*bindings\[(\d+)\]', code):
                slot_field.setdefault(int(m2.group(2)), m2.group(1))
            include_slots = {i[1] for i in lay.includes}
            for inc in lay.includes:
                fname = slot_field.get(inc[1])
                if inc[1] in idmap:
                    inc[3] = idmap[inc[1]]
                elif fname and id_by_norm.get(norm(fname)):
                    inc[3] = id_by_norm[norm(fname)][0]
            include_parents = {i[0] for i in lay.includes}
            all_slots = set(casts) | set(idmap) | {i[0] for i in lay.includes}
            for s in sorted(all_slots):
                if s in include_slots:
                    continue
                t = casts.get(s)
                if s == 0:
                    if t:
                        lay.root_types[t] += 100
                    continue
                vid = idmap.get(s)
                tag = 'binding_%d' % s if s in include_parents else None
                if vid is None:
                    tag = 'binding_%d' % s
                    fname = slot_field.get(s)
                    if fname and not fname.startswith('mboundView') and id_by_norm.get(norm(fname)):
                        vid = id_by_norm[norm(fname)][0]
                lay.slots[s] = {'type': t, 'id': vid, 'tag': tag, 'field': slot_field.get(s)}
                if slot_field.get(s):
                    lay.names[vid or tag].add(slot_field[s])
                    lay.field_view[slot_field[s]] = s
                if vid:
                    lay.add(vid, t, 100)
        elif fields:
            for ftype, fname in fields:
                t = res.resolve(ftype, b)
                if not t:
                    continue
                short = t.split('.')[-1]
                if short in binding_to_layout:
                    cand = id_by_norm.get(norm(fname))
                    lay.includes.append([0, None, binding_to_layout[short], cand[0] if cand else None])
                    continue
                cand = id_by_norm.get(norm(fname))
                if cand:
                    lay.add(cand[0], t, 100)
                    lay.names[cand[0]].add(fname)
                    lay.field_view[fname] = cand[0]
        lay.sources.add('binding')

    # ---- casts of a binding's view fields where the binding is used: (TextView) binding.serviceStatus
    bnames = {camel(n) + 'Binding': n for n in db_layouts}
    bref = re.compile(r'\b(' + '|'.join(sorted(bnames, key=len, reverse=True)) + r')\b') if bnames else None
    jcast = re.compile(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*(?:\w+(?:\(\))?\s*\.\s*)+?(\w+)\b(?!\s*[.(\[\w])')
    kcast = re.compile(r'\.\s*(\w+)\s*\)?\s+as\??\s+([\w.]+)')
    for f in app_files:
        if not bref or os.path.dirname(f.rel) == DB:
            continue
        used = [layouts[bnames[b]] for b in sorted({m.group(1) for m in bref.finditer(f.code)})]
        if not used:
            continue
        found = [(m.group(2), m.group(1)) for m in jcast.finditer(f.code)] if not f.kt else \
            [(m.group(1), m.group(2)) for m in kcast.finditer(f.code)]
        for fld, tname in found:
            owners = [l for l in used if fld in l.field_view]
            if len(owners) != 1:
                continue
            t = res.resolve(tname, f)
            if not t or not res.is_view(t):
                continue
            lay, key = owners[0], owners[0].field_view[fld]
            if isinstance(key, int):
                slot = lay.slots[key]
                if slot['id']:
                    lay.add(slot['id'], t, 50)
                elif not slot['type'] or slot['type'] in res.chain(t):
                    slot['type'] = t
            else:
                lay.add(key, t, 50)

    # ---- code: which class owns which layout
    owner = defaultdict(set)       # class fq -> layouts (content / returned)
    var_layouts = []               # per file: list of (pos, var, layout)
    file_layout_refs = {}
    text_roots = set()
    for f in app_files:
        code = f.code
        refs = []
        for m in re.finditer(r'R\.layout\.(\w+)', code):
            refs.append((m.start(), m.group(1)))
        for m in re.finditer(r'\b(\w+Binding)\s*\.\s*inflate\s*\(', code):
            if m.group(1) in binding_to_layout:
                lname = binding_to_layout[m.group(1)]
                refs.append((m.start(), lname))
                after = code[m.end():m.end() + 400]
                mv = re.search(r'(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*$', code[max(0, m.start() - 80):m.start()])
                encl = f.enclosing(m.start())
                if mv and encl and re.search(r'setContentView\s*\(\s*(?:this\.)?' + mv.group(1) + r'\s*[.!?]*\s*(?:getRoot\(\)|root)', after):
                    owner[encl[0][3]].add(lname)
        refs.sort()
        file_layout_refs[f.rel] = refs
        if not refs:
            continue
        for m in re.finditer(r'(?:ArrayAdapter\s*(?:<[^>]*>)?\s*\(|super\s*\()\s*[^,;()]*(?:\([^()]*\))?[^,;()]*,\s*R\.layout\.(\w+)\s*(,\s*R\.id\.(\w+))?', code):
            if m.group(2):
                L(m.group(1)).add(m.group(3), 'android.widget.TextView', 5)
            else:
                text_roots.add(m.group(1))
        for m in re.finditer(r'setDropDownViewResource\(\s*R\.layout\.(\w+)', code):
            text_roots.add(m.group(1))
        f.layout_vars = []
        for m in re.finditer(r'(?:(?:val|var|[\w.<>]+)\s+)?(\b[\w.]+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:\(\s*([\w.]+)\s*\)\s*)?[^;=\n]*?(?:inflate|setContentView)\s*\(\s*(?:[\w.]+\s*,\s*)?(?:[\w.]+\.)?R\.layout\.(\w+)', code):
            f.layout_vars.append((m.start(), m.group(1).split('.')[-1], m.group(3)))
            # the other inflates of the same statement (a ? inflate(A) : inflate(B))
            end = code.find(';', m.end())
            for m3 in re.finditer(r'inflate\s*\(\s*(?:[\w.]+\s*,\s*)?(?:[\w.]+\.)?R\.layout\.(\w+)', code[m.end():end if end > 0 else m.end()]):
                f.layout_vars.append((m.start(), m.group(1).split('.')[-1], m3.group(1)))
            if m.group(2):
                t = res.resolve(m.group(2), f)
                if t:
                    L(m.group(3)).root_types[t] += 10
        for m in re.finditer(r'(?:inflate|setContentView)\(\s*(?:[\w.()]+\s*,\s*)?(?:[\w.]+\.)?R\.layout\.(\w+)[^;\n]*?\)\s*as\??\s*([\w.]+)', code) if f.kt else []:
            t = res.resolve(m.group(2), f)
            if t:
                L(m.group(1)).root_types[t] += 10
        for m in re.finditer(r'(\b\w+)\s*\.\s*setContentView\s*\(\s*R\.layout\.(\w+)', code):
            f.layout_vars.append((m.start(), m.group(1), m.group(2)))
        for pos, name in refs:
            encl = f.enclosing(pos)
            before = code[max(0, pos - 200):pos]
            if re.search(r'(?<![\w.])(?:this\.|getActivity\(\)\.|requireActivity\(\)\.)?setContentView\s*\(\s*$', before) or \
               re.search(r'DataBindingUtil\s*\.\s*setContentView\s*\(\s*[\w.]+\s*,\s*$', before):
                if encl:
                    owner[encl[0][3]].add(name)
                continue
            stmt_start = max(code.rfind(';', 0, pos), code.rfind('{', 0, pos), code.rfind('}', 0, pos))
            stmt_end = code.find(';', pos)
            stmt_end = len(code) if stmt_end < 0 else stmt_end
            window = code[stmt_start:min(len(code), stmt_end + 600)]
            # new Holder(view) right after the inflate
            var = None
            mv = re.search(r'([\w.]+)\s*(?::\s*[\w.?]+\s*)?=\s*[^;]*$', code[stmt_start + 1:pos])
            if mv:
                var = mv.group(1).split('.')[-1]
            hit = False
            for mh in re.finditer(r'new\s+([\w.]+)\s*\(', window):
                inner = window[mh.end():mh.end() + 200]
                if (var and re.match(r'[^;]*?\b' + re.escape(var) + r'\b', inner.split(';')[0])) or mh.start() < pos - stmt_start:
                    t = res.resolve(mh.group(1), f)
                    if t and t in classes:
                        owner[t].add(name)
                        hit = True
                        break
            if f.kt and not hit:
                for mh in re.finditer(r'(?<![\w.])([A-Z]\w*)\s*\(', window):
                    inner = window[mh.end():mh.end() + 200]
                    if var and re.match(r'[^\n]*?\b' + re.escape(var) + r'\b', inner):
                        t = res.resolve(mh.group(1), f)
                        if t and t in classes:
                            owner[t].add(name)
                            hit = True
                            break
            if re.search(r'\breturn\b', code[stmt_start:pos]) or re.search(r'onCreateView|onCreateDialog', code[max(0, pos - 1500):pos][-1500:]):
                if encl and not hit:
                    owner[encl[0][3]].add(name)
                    hit = True
            if not hit and encl and re.search(r'inflate\s*\(\s*$', before):
                # class-level inflate (custom views, dialogs)
                if re.search(r'\b(this|getContext\(\)|context)\s*,?\s*\)?\s*$', code[pos:pos + 40]) and encl:
                    owner[encl[0][3]].add(name)

    for t in text_roots:
        L(t).text_root = True

    # field declarations (name -> types) per file and global
    decl_global = defaultdict(Counter)
    for f in app_files:
        f.decls = {}
        if f.kt:
            pat = re.compile(r'\b(?:val|var)\s+(\w+)\s*:\s*([\w.]+)')
        else:
            pat = re.compile(r'(?<![\w.])([A-Z][\w.]*)(?:<[^;=(){}]*?>)?\s+(\w+)\s*[;=,)]')
        for m in pat.finditer(f.code):
            name, typ = (m.group(1), m.group(2)) if f.kt else (m.group(2), m.group(1))
            if typ in ('return', 'new', 'else'):
                continue
            f.decls.setdefault(name, typ)
            t = res.resolve(typ, f)
            if t:
                decl_global[name][t] += 1
        if not f.kt:
            for m in re.finditer(r'(?<![\w.])([A-Z][\w.]*)(?:<[^;=(){}]*?>)?\s+(\w+(?:\s*,\s*\w+)+)\s*;', f.code):
                t = res.resolve(m.group(1), f)
                if t:
                    for name in re.split(r'\s*,\s*', m.group(2)):
                        decl_global[name][t] += 1

    def field_type(name, f, pos):
        typ = None
        # nearest preceding declaration in the file
        if f.kt:
            ms = list(re.finditer(r'\b(?:val|var)\s+' + re.escape(name) + r'\s*:\s*([\w.]+)', f.code))
        else:
            ms = list(re.finditer(r'(?<![\w.])([A-Z][\w.]*)(?:<[^;=(){}]*?>)?\s+' + re.escape(name) + r'\s*[;=,)]', f.code))
        ms = [m for m in ms if m.group(1) not in ('return', 'new')]
        views = [m for m in ms if res.is_view(res.resolve(m.group(1), f) or 'java.lang.Object')]  # not a local Intent of a view field's name
        if not views and not f.kt:
            views = list(re.finditer(r'(?<![\w.])([A-Z][\w.]*)(?:<[^;=(){}]*?>)?\s+(?:\w+\s*,\s*)+' + re.escape(name) + r'\s*[;,]', f.code))
        ms = views or ms
        if ms:
            pre = [m for m in ms if m.start() < pos]
            m = pre[-1] if pre else ms[0]
            return res.resolve(m.group(1), f)
        c = decl_global.get(name)
        if c:
            return c.most_common(1)[0][0]
        return None

    # ---- findViewById
    FIND = re.compile(r'(?:(\b[\w.]+(?:\(\))?)\s*(?:\?|!!)?\.\s*)?findViewById\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)')
    # AppHelpers' dialog helpers return dialog.findViewById(id) (the dialog or view is their third argument,
    # the id the last); setViewsEnabledById(view, id1, on1, id2, on2) looks up two views.
    WRAP = re.compile(r'(?<![\w])(?:[\w.]*\.)?AppHelpers\s*\.\s*(showDialogWithBackground|showDialogWithNullCheck|showDialogWithCancelable'
                      r'|showDialogWithCancelableAndShow|setDialogBackgroundAndFindView|showDialogAndFindView|setViewsEnabledById)\s*\(')
    RID = re.compile(r'(?:[\w.]+\.)?R\.id\.(\w+)')

    def find_calls(code):
        out = [(m.group(1), m.group(2), m.group(3), m.start(), m.end()) for m in FIND.finditer(code)]
        for m in WRAP.finditer(code):
            args, end = split_args(code, m.end() - 1)
            if m.group(1) == 'setViewsEnabledById':
                if len(args) == 5:
                    for a in (args[1], args[3]):
                        mi = RID.fullmatch(a)
                        if mi:
                            out.append((args[0], None, mi.group(1), m.start(), end))
                continue
            mi = RID.fullmatch(args[-1]) if len(args) >= 4 else None
            if mi and re.fullmatch(r'[\w.]+(?:\(\))?(?:!!)?', args[2]):
                out.append((args[2].rstrip('!'), None, mi.group(1), m.start(), end))
        # fragment containers: transaction.replace(R.id.x, fragment) / .add(R.id.x, fragment, tag)
        for m in re.finditer(r'\.\s*(?:replace|add)\s*\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,', code):
            out.append((None, 'android.widget.FrameLayout', m.group(1), m.start() + 1, m.end()))
        out.sort(key=lambda c: c[3])
        return out

    # a view handed to a class's constructor (new XListener(this, dialogView, dialog)): the layout inflated into
    # that variable where the class is made
    made = defaultdict(list)
    for g in app_files:
        if not g.kt:
            for m in re.finditer(r'\bnew\s+(\w+)\s*\(', g.code):
                made[m.group(1)].append((g, m.end() - 1))

    def handed_layout(f, cls, field):
        body = f.code[cls[1]:cls[2]]
        if f.kt:
            return set()
        alias = re.search(r'\b' + re.escape(field) + r'\s*=\s*this\.(\w+)\s*;', body)
        field = alias.group(1) if alias else field
        ma = re.search(r'\bthis\.' + re.escape(field) + r'\s*=\s*(\w+)\s*;', body)
        mc = re.search(r'\b' + cls[0] + r'\s*\(([^()]*)\)\s*\{', body)
        if not ma or not mc:
            return set()
        params = [p.split()[-1] for p in mc.group(1).split(',') if p.split()]
        if ma.group(1) not in params:
            return set()
        i = params.index(ma.group(1))
        out = set()
        for g, paren in made.get(cls[0], []):
            args, _ = split_args(g.code, paren)
            if len(args) != len(params) or not re.fullmatch(r'\w+', args[i]):
                continue
            found = [lv for lv in getattr(g, 'layout_vars', []) if lv[1] == args[i] and lv[0] < paren]
            if found:
                out.add(found[-1][2])
        return out

    def member_start(f, cls, pos):
        """Where the method (member block) of class cls around pos starts; the class start if none."""
        if not hasattr(f, 'blocks'):
            stack, f.blocks = [], {}
            for m in re.finditer(r'[{}]', f.code):
                if m.group() == '{':
                    stack.append(m.start())
                elif stack:
                    o = stack.pop()
                    f.blocks.setdefault(len(stack), []).append((o, m.start()))
            for lst in f.blocks.values():
                lst.sort()
            f.block_depth = {o: d for d, lst in f.blocks.items() for o, _ in lst}
        body = f.code.find('{', cls[1])
        d = f.block_depth.get(body)
        if d is None:
            return cls[1]
        start = cls[1]
        while True:
            # the block one level down that holds pos; a (companion) object's body is gone through
            d += 1
            lst = f.blocks.get(d, [])
            i = bisect.bisect_left(lst, (pos, -1)) - 1
            if i < 0 or not lst[i][0] < pos < lst[i][1]:
                return start
            start = lst[i][0]
            head = f.code[max(0, start - 80):start]
            head = re.split(r'[;{}]', head)[-1]
            if not re.search(r'\bobject\b', head):
                return start

    unassigned = set()
    looked_in = []                 # (file, pos, container expression, id, layouts): container.findViewById(id)
    OWN_ROOTS = ('this', 'itemView', 'getView', 'requireView', 'view', 'rootView', 'getWindow', 'window', 'getDecorView',
                 'decorView', 'v', 'convertView', 'getActivity', 'requireActivity', 'activity', 'mView', 'mRootView',
                 'layout', 'contentView', 'getRoot', 'root', 'dialog', 'getDialog', 'requireDialog', 'inflate')
    self_ids = defaultdict(set)    # class -> ids it looks up in itself (a custom view's own children)
    type_of_qual = {}
    for f in app_files:
        code = f.code
        for qual, gtype, vid, pos, end in find_calls(code):
            typ = None
            if gtype:
                typ = res.resolve(gtype, f)
            pre = code[max(0, pos - 200):pos]
            post = code[end:end + 60]
            mc = re.search(r'\(\s*([\w.]+)\s*\)\s*\(?\s*$', pre)
            if not typ and mc and mc.group(1) not in ('return',):
                typ = res.resolve(mc.group(1), f)
            if not typ and f.kt:
                ma = re.match(r'\s*\)?\s*as\??\s+([\w.]+)', post)
                if ma:
                    typ = res.resolve(ma.group(1), f)
            if not typ:
                md = re.search(r'(?:(?:val|var)\s+(\w+)\s*:\s*([\w.]+)\??|([\w.<>?]+)\s+(\w+)|([\w.]+))\s*=\s*$', pre)
                if md:
                    if md.group(2):
                        typ = res.resolve(md.group(2), f)
                    elif md.group(3) and md.group(3) not in ('return', 'else', 'val', 'var') and md.group(3)[0].isupper():
                        typ = res.resolve(md.group(3), f)
                    else:
                        name = (md.group(5) or md.group(4) or '').split('.')[-1]
                        if name:
                            typ = field_type(name, f, pos)
            if not typ or typ == 'android.view.View':
                ml = re.search(r'(\w+)\s*=\s*$', pre)
                if ml:
                    mc2 = re.search(r'\(\s*([\w.]+)\s*\)\s*' + ml.group(1) + r'\b', code[end:end + 400])
                    if mc2:
                        t2 = res.resolve(mc2.group(1), f)
                        if t2 and res.is_view(t2):
                            typ = t2
            if typ and not res.is_view(typ):
                typ = None
            # clicked / given a text in this file, through the variable it is put in or right on the call
            mvar = re.search(r'(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:\(\s*[\w.]+\s*\)\s*)?\(?\s*$', pre)
            on = r'\s*(?:\?|!!)?\.\s*'
            clicks_here = bool(re.match(r'\s*\)?' + on + r'setOnClickListener\b', post)) or bool(
                mvar and re.search(r'\b' + mvar.group(1) + on + r'setOnClickListener\b', code))
            texts_here = bool(re.match(r'\s*\)?' + on + r'(?:setText|append|setHint)\b', post)) or bool(
                mvar and re.search(r'\b' + mvar.group(1) + on + r'(?:(?:setText|append|setHint)\s*\(|(?:text|hint)\s*=(?!=))', code))
            # which layout
            targets = set()
            q = (qual or '').replace('()', '')
            qlast = q.split('.')[-1] if q else ''
            encl = f.enclosing(pos)
            if qlast and qlast not in ('this', 'itemView', 'getView', 'requireView', 'getWindow', 'window', 'view' if False else ''):
                assigned = [lv for lv in getattr(f, 'layout_vars', []) if lv[1] == qlast]
                if assigned:
                    pre_a = [a for a in assigned if a[0] < pos]
                    if pre_a:
                        # the variable may be reused: the inflates into it in this method (if/else branches
                        # each inflating another layout), else the nearest one
                        start = member_start(f, encl[0], pos) if encl else 0
                        here = [a for a in pre_a if a[0] >= start]
                        targets.update(a[2] for a in (here or pre_a[-1:]))
                    else:
                        targets.update(a[2] for a in assigned)
            if not targets and qlast in ('getRoot', 'root'):
                pass
            if not targets and (not qlast or qlast in ('this', 'itemView', 'getView', 'requireView', 'view', 'rootView', 'getWindow', 'window', 'getDecorView', 'decorView', 'v', 'convertView', 'getActivity', 'requireActivity', 'activity', 'mView', 'mRootView', 'layout', 'contentView')):
                for c in encl:
                    if owner.get(c[3]):
                        targets.update(owner[c[3]])
                        break
            if not targets and qlast and qlast[0].islower():
                qt = field_type(qlast, f, pos)
                if qt and owner.get(qt):
                    targets.update(owner[qt])
            if not targets and not qlast:
                # an unqualified call in a class that extends a class owning a layout
                for c in encl:
                    for sup in res.chain(c[3])[1:3]:
                        if owner.get(sup):
                            targets.update(owner[sup])
                    if targets:
                        break
            if not targets:
                refs = [r for r in file_layout_refs.get(f.rel, []) if r[0] < pos]
                if refs:
                    targets.add(refs[-1][1])
                elif file_layout_refs.get(f.rel):
                    targets.add(file_layout_refs[f.rel][0][1])
            if not targets and qlast and encl:
                targets.update(handed_layout(f, encl[-1], qlast))
            if not targets:
                unassigned.add(vid)
                continue
            if not qlast or qlast == 'this':
                for c in encl[:1]:
                    self_ids[c[3]].add(vid)
            if qlast and qlast not in OWN_ROOTS:
                looked_in.append((f, pos, q, vid, targets, typ))
            for t in targets:
                lay = L(t)
                lay.add(vid, typ, 1)
                if clicks_here:
                    lay.clicked.add(vid)
                if texts_here:
                    lay.texted.add(vid)
                lay.sources.add('code')
    # views looked up inside another view (container.findViewById, binding.container.findViewById): the layout puts
    # them inside it; where the container is an <include>, inside the included layout
    ASSIGN = r'\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[^;=\n]*?findViewById\s*(?:<[^>]*>)?\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)'
    assigned_any = defaultdict(set)
    for f in app_files:
        for m in re.finditer(r'(?:\bthis\.|(?<![\w.]))(\w+)' + ASSIGN, f.code):
            assigned_any[m.group(1)].add(m.group(2))

    def container_of(f, q, pos, lay):
        qlast = q.split('.')[-1]
        if any(lv[1] == qlast for lv in getattr(f, 'layout_vars', [])):
            return None
        # the nearest assignment before the lookup (else the first one): a findViewById
        sets = [m.start() for m in re.finditer(r'(?<![\w.])' + re.escape(qlast) + r'\s*=(?!=)', f.code)]
        if sets:
            pre = [p for p in sets if p < pos]
            m = re.compile(re.escape(qlast) + ASSIGN).match(f.code, pre[-1] if pre else sets[0])
            return m.group(1) if m else None
        if len(assigned_any.get(qlast, ())) == 1:
            return next(iter(assigned_any[qlast]))
        cand = [i for i in id_by_norm.get(norm(qlast), []) if i in lay.views]
        return cand[0] if cand else None
    for f, pos, q, vid, targets, typ in looked_in:
        # the layouts that this file names and that hold the container
        for t in sorted(set(targets) | {r[1] for r in file_layout_refs.get(f.rel, []) if r[1] in layouts}):
            lay = L(t)
            c = container_of(f, q, pos, lay)
            if not c or c == vid or c not in lay.views and not any(i[3] == c for i in lay.includes):
                continue
            lay.add(vid, typ, 1)
            inc = [i[2] for i in lay.includes if i[3] == c and i[2]]
            if inc:
                L(inc[0]).add(vid, None, 1)
            elif vid not in lay.inside.setdefault(c, []):
                lay.inside[c].append(vid)
    # views handed to BottomSheetBehavior.from: a CoordinatorLayout's child with the bottom-sheet behaviour
    sheets = set()
    for f in app_files:
        for m in re.finditer(r'BottomSheetBehavior\s*\.\s*(?:Companion\s*\.\s*)?from\s*\(\s*([\w.]+?)(?:!!)?\s*\)', f.code):
            q = m.group(1).split('.')[-1]
            mm = [x for x in re.finditer(r'(?<![\w])' + re.escape(q) + ASSIGN, f.code)]
            if mm:
                sheets.add(mm[-1].group(1))
            else:
                sheets.update(id_by_norm.get(norm(q), [])[:1])
    model['sheets'] = sorted(sheets)
    # fragments by id
    for f in app_files:
        for m in re.finditer(r'findFragmentById\(\s*R\.id\.(\w+)\s*\)', f.code):
            pre = f.code[max(0, m.start() - 120):m.start()]
            mc = re.search(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*$', pre)
            post = f.code[m.end():m.end() + 60]
            ma = re.match(r'\s*as\??\s+([\w.]+)', post) if f.kt else None
            t = res.resolve((mc or ma).group(1), f) if (mc or ma) else None
            encl = f.enclosing(m.start())
            for c in encl:
                if owner.get(c[3]):
                    for lname in owner[c[3]]:
                        L(lname).fragments[m.group(1)] = t
                    break
    # views the code makes clickable and never gives a text: they need a word of their own (a label)
    clicked, texted = set(), set()
    for f in app_files:
        for m in re.finditer(r'(\w+)\s*(?:\?|!!)?\.\s*setOnClickListener\b', f.code):
            clicked.add(m.group(1))
        for m in re.finditer(r'(\w+)\s*(?:\?|!!)?\.\s*(?:setText|append|setHint)\s*\(|(\w+)\s*(?:\?|!!)?\.\s*(?:text|hint)\s*=(?!=)', f.code):
            texted.add(m.group(1) or m.group(2))
    model['layouts'] = {}
    for name, lay in layouts.items():
        views = []
        for vid in lay.order:
            types = lay.views[vid]
            views.append([vid, pick_type(res, types)])
        slots = {str(k): v for k, v in lay.slots.items()}
        root = pick_type(res, lay.root_types) if lay.root_types else None
        labels = []
        for key in list(lay.order) + [s['tag'] for s in lay.slots.values() if not s['id'] and s['tag']]:
            names = lay.names.get(key, set())
            if (key in lay.clicked or names & clicked) and not (key in lay.texted or names & texted):
                labels.append(key)
        model['layouts'][name] = {'binding': lay.binding, 'views': views, 'slots': slots,
                                  'includes': lay.includes, 'root': root, 'text_root': lay.text_root,
                                  'fragments': lay.fragments, 'labels': labels, 'inside': lay.inside}
    # concrete classes
    conc = {}
    allt = set()
    for name, lay in model['layouts'].items():
        for v in lay['views']:
            allt.add(v[1])
        for s in lay['slots'].values():
            allt.add(s['type'])
        allt.add(lay['root'])
    allt.discard(None)
    class_info(sorted(t for t in allt if t not in classes))
    for t in allt:
        conc[t] = res.concrete(t)
    model['concrete'] = conc
    model['chains'] = {t: res.chain(conc[t]) for t in allt}
    model['unassigned_ids'] = sorted(unassigned)
    model['self_ids'] = {c: sorted(ids) for c, ids in sorted(self_ids.items()) if c in allt and res.is_view(c)}
    model['unfit_views'] = sorted(res.unfit)
    model['owner'] = {k: sorted(v) for k, v in owner.items()}
    model['conflicts'] = CONFLICTS


def split_args(code, open_paren):
    """Top-level arguments of the call whose '(' is at open_paren, and the index after its ')'."""
    depth, i, start, args = 0, open_paren, open_paren + 1, []
    while i < len(code):
        ch = code[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append(code[start:i].strip())
                return args, i + 1
        elif ch == ',' and depth == 1:
            args.append(code[start:i].strip()); start = i + 1
        i += 1
    return [], open_paren + 1


def pick_type(res, types):
    if not types:
        return None
    cands = [t for t, _ in types.most_common()]
    # most derived that satisfies all
    for t in cands:
        ch = res.chain(t)
        if all(o in ch for o in cands):
            return t
    CONFLICTS.append(dict(types))
    return cands[0]


CONFLICTS = []
