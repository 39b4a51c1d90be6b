#!/usr/bin/env python3
"""Writes a res/ tree from build/res/model.json into the folder given (a staging folder)."""
import hashlib
import json
import os
import re
import shutil
import struct
import sys
import zlib
from xml.sax.saxutils import escape

TOOLS = os.path.dirname(os.path.abspath(__file__))
ANDROID = 'http://schemas.android.com/apk/res/android'
APPNS = 'http://schemas.android.com/apk/res-auto'
PLATFORM_PREFIXES = ('android.widget.', 'android.view.', 'android.webkit.')
MAIN_PKG = 'com.ralrenor.utecPartner'

model = json.load(open(os.path.join(TOOLS, 'model.json')))
refs = model['refs']
chains = model['chains']
concrete = model['concrete']
classes = model['classes']
SHEETS = set(model.get('sheets', []))
COORDINATOR = 'androidx.coordinatorlayout.widget.CoordinatorLayout'
with open(os.path.join(TOOLS, 'platform-classes.txt')) as f:
    PLATFORM = {l.strip() for l in f if l.strip()}


def write(path, text, binary=False):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb' if binary else 'w', encoding=None if binary else 'utf-8') as f:
        f.write(text)


def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name)
    s = re.sub(r'[_\s]+', ' ', s).strip()
    if not s:
        return name
    if s.isupper() and len(s) > 4:
        s = s.lower()
    elif name.islower() or '_' not in name:
        s = s.lower()
    return s[:1].upper() + s[1:]


NAME_HEAD = {'tv', 'txt', 'text', 'btn', 'bt', 'button', 'lbl', 'label', 'iv', 'img', 'rb', 'cb', 'rbtn', 'chk', 'sw', 'tb', 'checkbox'}
NAME_TAIL = {'text', 'txt', 'tv', 'button', 'btn', 'bt', 'view', 'radio', 'label', 'lbl', 'row', 'textview', 'linear',
             'layout', 'll', 'rl', 'icon', 'image', 'img', 'iv', 'card', 'cardview', 'box', 'check', 'switch'}

# Asked for by the helpers (notes/requests2-*.md): views that sit inside a container that the code shows or hides
# (layout -> container -> views, in the generated order), and views that start hidden until the code shows them.
INSIDE = {
    'activity_buyer_details_search': {'newUser': ['radioPersonaType', 'mobile_number', 'profession_relative', 'proceed_button',
                                                  'profession_spinner', 'dob_value']},
    'activity_solar_service_mandatory_page': {'building_stage_linear': ['epic_desc', 'stage_image']},
    'activity_refernew': {'update_location_view': ['update_location']},
    'activity_regulatory_info_documents': {'office_details': ['office_add_layout', 'txt_no_offices', 'title', 'time', 'distance',
                                                              'address', 'directions']},
    'activity_plans_room_floor_detail': {'floor_options_layout': ['floor_check_box']},
    'activity_twod_shape_dimension': {'rl_image': ['plot_image', 'road', 'arrow']},
    'activity_twod_side_gap': {'plot_rl': ['plot_image', 'constructible_image']},
    'preferred_designs_recycler': {'image_container': ['view_pager']},
    'activity_summary_plan_detail_new': {'gst_layout': ['gst_number_edit']},
    'activity_partner_store_details': {
        'store_details_linear': ['etStoreName', 'etFirmType', 'llFirmTypeOptions', 'etGstNumber', 'etUtclNumber',
                                 'tvEstablishmentYear', 'etGodownStructure', 'etGodownSize', 'spGodownUnit', 'etShopSize',
                                 'spShopSizeUnit', 'rvOpenHours', 'tvAddOpenHours', 'rvFrontView', 'rvGodownView',
                                 'tvPermanentSalesPerson', 'tvTemporarySalesPerson', 'checkbox_mobile_no',
                                 'etStoreManager', 'alternate_number', 'llReviews', 'submit_button'],
        'llFirmTypeOptions': ['store_type_recycler_view'], 'llReviews': ['rvReviews']},
    'activity_partner_personal_details': {
        'llSocialValue': ['etSocialValue'],
        'llDocumentVerification': ['doc_spinner', 'rvDocumentImages', 'upload_doc_button'],
        'llUploadedDocuments': ['tvNoDocuments', 'document_recycler_view']},
    'activity_vaastu_score_room_selection': {'tutorial_layout': ['first_checkbox', 'second_checkbox', 'okay_btn']},
    'activity_utec_corner_add_bank': {'ll_IFSC_Completed': ['tv_bank_Name', 'tv_bank_Address', 'iv_edit_Pen'], 'cv_Account': ['ll_confirm_Account'],
                                      'll_confirm_Account': ['et_accountNumber', 'iv_Account', 'et_confirm_accountNumber', 'iv_confirm_Account',
                                                             'tv_confirm_account_error']},
}
HIDDEN = {
    'activity_summary_plan_detail_new': ['loading_layout', 'gst_layout'],
    'row_vaastu_guideline_room': ['overlay_view', 'direction_dropdown'],
    'activity_partner_store_details': ['store_details_linear', 'llFirmTypeOptions', 'llReviews'],
    'activity_partner_personal_details': ['llDocumentVerification'],
    'activity_vaastu_score_room_selection': ['tutorial_layout', 'blur_view'],
    'activity_utec_corner_add_bank': ['ll_IFSC_Completed', 'cv_Account'],
    'activity_plans_swipe_detail': ['custom_view_pager'],
    'activity_twod_compass_reading': ['reading_captured', 'reset_compass'],
}
# Buttons that start disabled until the code enables them.
DISABLED = {'activity_buyer_details_search': ['proceed_button']}

# Text views whose text the code reads (and colours a part of) before it sets any: a word from their name; an image
# that the code snapshots before it draws into it: a block that shows.
WORDED = {'activity_twod_shape_dimension': ['plot_image'], 'activity_twod_side_gap': ['plot_image'], 'activity_refer': ['mandatory_fields_text'], 'activity_vaastu_score_room_selection': ['which_rooms_text', 'question_mark', 'read_now',
                                                                  'select_rooms_button', 'okay_btn']}

# Buttons whose text the code compares with a string: that string.
TEXTS = {'fragment_additional': {'radioRoomRentYes': 'h_yes', 'radioRoomRentNo': 'h_no', 'external_radio': 'str_external',
                                 'duplex_radio': 'str_duplex'}}

# Plain views that the code colours as lines: a line's height, not all the room left.
LINES = {'activity_twod_side_gap': ['viewOne', 'viewTwo', 'viewThree', 'viewFour']}

# Pages of a ViewPager2, which must fill it (match_parent both ways).
PAGES = {'home_page_banner_image_slider_item'}

PANELS = ('android.widget.LinearLayout', 'android.widget.RelativeLayout', 'android.widget.FrameLayout',
          'androidx.constraintlayout.widget.ConstraintLayout')
NOT_PANELS = ('android.widget.ScrollView', 'android.widget.HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
              'android.widget.SearchView', 'androidx.appcompat.widget.SearchView', 'android.widget.RadioGroup')


def label(name):
    """The word that a view the code names shows: its name less the widget's prefix or suffix."""
    toks = words(name).split(' ')
    for tail in ('button', 'btn', 'text'):
        if len(toks) == 1 and toks[0].lower().endswith(tail) and len(toks[0]) > len(tail) + 2:
            toks = [toks[0][:-len(tail)]]
    while len(toks) > 1 and toks[0].lower() in NAME_HEAD:
        toks = toks[1:]
    while len(toks) > 1 and toks[-1].lower() in NAME_TAIL:
        toks = toks[:-1]
    s = ' '.join(toks).lower()
    return s[:1].upper() + s[1:]


RADIO_WORDS = {'radio', 'group', 'rg', 'rb', 'btn', 'button', 'yes', 'no', 'radiogroup', 'rdo', 'option', 'options',
               'select', 'selected', 'layout', 'view', 'check', 'type'}


def name_tokens(name):
    return set(words(name).lower().split(' ')) - RADIO_WORDS if name else set()


def nest_radios(elements):
    """Puts each RadioButton inside its RadioGroup, so that the group's OnCheckedChangeListener fires and its buttons
    exclude each other: the group whose name it shares (the nearest on a tie); else a run of buttons that the code
    names right after (or before) a group that got none; else the layout's only group."""
    def kind(e, base):
        return is_a(concrete.get(e['type'], e['type']), base)
    groups = [e for e in elements if kind(e, 'android.widget.RadioGroup')]
    if not groups:
        return
    radios = [e for e in elements if kind(e, 'android.widget.RadioButton')]
    pos = {id(e): i for i, e in enumerate(elements)}

    def put(e, g):
        g.setdefault('kids', []).append(e)
        e['nested'] = True
    for e in radios:
        mine = name_tokens(e['id']) | name_tokens(e.get('field'))
        scores = [len(mine & (name_tokens(g['id']) | name_tokens(g.get('field')))) for g in groups]
        if max(scores) > 0:
            tied = [g for g, sc in zip(groups, scores) if sc == max(scores)]
            put(e, min(tied, key=lambda g: abs(pos[id(g)] - pos[id(e)])))
    for g in groups:
        if g.get('kids'):
            continue
        i = pos[id(g)]
        for step in (1, -1):
            j, run = i + step, []
            while 0 <= j < len(elements) and elements[j] in radios and not elements[j].get('nested'):
                run.append(elements[j]); j += step
            if run:
                for e in sorted(run, key=lambda e: pos[id(e)]):
                    put(e, g)
                break
    if len(groups) == 1:
        for e in radios:
            if not e.get('nested'):
                put(e, groups[0])


def aapt_text(s):
    s = escape(s)
    s = s.replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')
    return s


# ---------------------------------------------------------------- colours
PALETTE = ['#1E88E5', '#43A047', '#FB8C00', '#8E24AA', '#E53935', '#00897B', '#3949AB', '#6D4C41',
           '#5E35B1', '#00ACC1', '#7CB342', '#F4511E', '#546E7A', '#D81B60', '#FDD835', '#039BE5']
NAMED = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('whitish', '#F5F5F5'), ('black', '#212121'),
         ('dark_blue', '#0D47A1'), ('blueberry', '#4F86F7'), ('blue', '#1E88E5'), ('dark_green', '#1B5E20'),
         ('light_green', '#A5D6A7'), ('green', '#43A047'), ('dark_red', '#B71C1C'), ('red', '#E53935'),
         ('orange', '#FB8C00'), ('violet', '#5E35B1'), ('purple', '#7B1FA2'), ('fuchsia', '#C2185B'),
         ('yellow', '#FDD835'), ('light_grey', '#E0E0E0'), ('grey', '#9E9E9E'), ('gray', '#9E9E9E'),
         ('iron', '#D4D7D9'), ('star_on', '#FFC107'), ('star_off', '#BDBDBD'), ('link', '#1565C0'),
         ('hint', '#9E9E9E'), ('disable', '#BDBDBD'), ('shadow', '#33000000'), ('text', '#212121'),
         ('primary', '#5E35B1'), ('accent', '#FB8C00'), ('background', '#FAFAFA'), ('bg', '#F1F1F1')]


def color_for(name):
    low = name.lower()
    m = re.search(r'shade_?([0-9a-f]{6})', low) or re.search(r'color_?([0-9a-f]{6})$', low)
    if m:
        return '#' + m.group(1).upper()
    val = None
    for key, v in NAMED:
        if key in low:
            val = v
            break
    if val is None:
        h = int(hashlib.md5(name.encode()).hexdigest(), 16)
        val = PALETTE[h % len(PALETTE)]
    m = re.search(r'opacity_?(\d+)', low)
    if m and len(val) == 7:
        val = '#%02X%s' % (int(int(m.group(1)) * 255 / 100), val[1:])
    return val


# ---------------------------------------------------------------- layouts
def chain(t):
    return chains.get(t) or [t]


def is_a(t, base):
    return base in chain(concrete.get(t, t)) or base == t


def tag_for(fq):
    if fq in PLATFORM and '.' not in fq[len(fq.rsplit('.', 1)[0]) + 1:]:
        for pre in PLATFORM_PREFIXES:
            if fq.startswith(pre) and '.' not in fq[len(pre):]:
                return fq[len(pre):], None
    c = classes.get(fq)
    if c:
        top = c['file'].rsplit('.', 1)[0].replace('/', '.')
        if fq != top and fq.startswith(top + '.'):
            return 'view', top + '$' + fq[len(top) + 1:].replace('.', '$')
    return fq, None


SINGLE_CHILD = ('android.widget.ScrollView', 'android.widget.HorizontalScrollView',
                'androidx.core.widget.NestedScrollView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout')


def view_xml(fq, attrs, children, indent, root=False):
    tag, cls = tag_for(fq)
    pad = '    ' * indent
    a = []
    if root:
        a.append('xmlns:android="%s"' % ANDROID)
        a.append('xmlns:app="%s"' % APPNS)
    if cls:
        a.append('class="%s"' % cls)
    a += ['%s="%s"' % kv for kv in attrs]
    head = pad + '<' + tag + ('\n' + pad + '    ' if a else '') + ('\n' + pad + '    ').join(a)
    if children:
        return head + '>\n' + ''.join(children) + pad + '</' + tag + '>\n'
    return head + ' />\n'


def layout_is_screen(name):
    owners = [o for o, ls in model['owner'].items() if name in ls]
    for o in owners:
        ch = chains.get(o) or []
        if o.endswith(('Activity', 'Fragment')) or any(c.endswith(('Activity', 'Fragment', 'DialogFragment')) for c in ch):
            return True
    return name.startswith(('activity_', 'fragment_'))


MAIN_ACTIVITY = MAIN_PKG + '.activities.home_page.activity.MainActivity'


def gen_layout(name, lay, ids_in_layouts):
    views = lay['views']
    slots = lay['slots']
    tag_by_id = {s['id']: s['tag'] for s in slots.values() if s['id'] and s['tag']}
    type_by_slot = {int(k): s for k, s in slots.items()}
    root_t = lay['root']
    if not root_t:
        root_t = 'android.widget.TextView' if lay['text_root'] and not views else 'android.widget.LinearLayout'
    root_c = concrete.get(root_t, root_t)
    root_is_group = is_a(root_c, 'android.view.ViewGroup')
    screen = layout_is_screen(name)
    # elements
    elements = []   # (slot or None, xml builder info)
    seen = set()
    for vid, t in views:
        if vid in seen:
            continue
        seen.add(vid)
        elements.append({'id': vid, 'type': t or 'android.view.View', 'tag': tag_by_id.get(vid), 'slot': None})
    for s, info in sorted(type_by_slot.items()):
        if info['id']:
            for e in elements:
                if e['id'] == info['id']:
                    e['slot'] = s
                    e['field'] = info.get('field')
            continue
        elements.append({'id': None, 'type': info['type'] or 'android.view.View', 'tag': info['tag'], 'slot': s,
                         'field': info.get('field')})
    for e in elements:
        if e['id'] and e['slot'] is not None and e['id'] in model.get('self_ids', {}).get(e['type'], []):
            # a custom view that looks this id up among its own children would find itself: bind it by its tag,
            # ahead of the views (whose own children may hold that id and would take the slot first)
            e['id'], e['tag'], e['first'] = None, 'binding_%d' % e['slot'], True
    elements.sort(key=lambda e: not e.get('first'))
    nest_radios(elements)
    by_id = {e['id']: e for e in elements if e['id']}
    for parent, kids in sorted(INSIDE.get(name, {}).items()):
        for k in kids:
            if parent in by_id and k in by_id and not by_id[k].get('nested'):
                by_id[parent].setdefault('kids', []).append(by_id[k])
                by_id[k]['nested'] = True

    def holds(e, x):
        return e is x or any(holds(k, x) for k in e.get('kids', []))
    # views that the code looks up inside another view go inside it (a view looked up in several containers, one
    # in each); a container that can't hold views keeps none
    for parent, kids in sorted(lay.get('inside', {}).items()):
        p = by_id.get(parent)
        pc = concrete.get(p['type'], p['type']) if p else None
        if not p or not (is_a(pc, 'android.view.ViewGroup') or pc == 'android.view.View') or 'SearchView' in pc or any(
                is_a(pc, t) for t in ('android.widget.AdapterView', 'androidx.recyclerview.widget.RecyclerView',
                                      'androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2')):
            continue
        for k in kids:
            e = by_id.get(k)
            if not e or holds(e, p) or e in p.get('kids', []) or e.get('nested') and (e['tag'] or e['slot'] is not None):
                continue
            p.setdefault('kids', []).append(e)
            e['nested'] = True
    coords = [e for e in elements if e['id'] and is_a(concrete.get(e['type'], e['type']), COORDINATOR)]
    for e in elements:
        if e['id'] in SHEETS and not e.get('nested') and coords and not holds(e, coords[0]):
            coords[0].setdefault('kids', []).insert(0, e)
            e['nested'] = True
    hidden = set(HIDDEN.get(name, []))
    disabled = set(DISABLED.get(name, []))
    texts = TEXTS.get(name, {})
    lines = set(LINES.get(name, []))
    asked = set(INSIDE.get(name, {})) | {k for ks in INSIDE.get(name, {}).values() for k in ks} | hidden
    if asked - set(by_id):
        print('layout %s: views asked for by INSIDE/HIDDEN that the code no longer names: %s' % (name, sorted(asked - set(by_id))))
    labels = set(lay.get('labels', [])) | set(WORDED.get(name, []))
    includes_by_parent = {}
    for parent, slot, lname, iid in lay['includes']:
        if not lname:
            continue
        includes_by_parent.setdefault(parent or 0, []).append((lname, iid))

    def attrs_for(e, inner=False):
        c = concrete.get(e['type'], e['type'])
        if c == 'android.view.View' and (e['id'] or e['tag']) in labels and not e.get('kids'):
            c = 'android.widget.TextView'   # something clickable that the code types no further: a word to tap
        if e.get('kids') and c == 'android.view.View':
            c = 'android.widget.LinearLayout'
        a = []
        if e['id']:
            a.append(('android:id', '@+id/' + e['id']))
        a.append(('android:layout_width', 'match_parent'))
        a.append(('android:layout_height', 'wrap_content'))
        if e['tag']:
            a.append(('android:tag', e['tag']))
        if e['id'] in hidden:
            a.append(('android:visibility', 'gone'))
        if e['id'] in disabled:
            a.append(('android:enabled', 'false'))
        if is_a(c, 'android.widget.LinearLayout') and not is_a(c, 'android.widget.RadioGroup') or c == 'android.widget.LinearLayout':
            a.append(('android:orientation', 'vertical'))
        name = e['id'] or e.get('field')
        if e['id'] in texts:
            a.append(('android:text', '@string/' + texts[e['id']]))
        elif is_a(c, 'android.widget.Button') and name:
            a.append(('android:text', aapt_text(label(name))))
        elif is_a(c, 'android.widget.TextView') and not is_a(c, 'android.widget.EditText') and name \
                and (e['id'] or e['tag']) in labels:
            a.append(('android:text', aapt_text(label(name))))
        elif (is_a(c, 'android.widget.ImageView') and not is_a(c, 'android.widget.ImageButton')
              or any(is_a(c, p) for p in PANELS) and not any(is_a(c, x) for x in NOT_PANELS)
              and not e.get('kids') and e['slot'] not in includes_by_parent) and name \
                and (e['id'] or e['tag']) in labels:
            # a clickable image with no art of its own, or an empty clickable panel: a plain block that shows
            a.append(('android:minHeight', '48dp'))
            a.append(('android:background', '#BDBDBD'))
            a.append(('android:contentDescription', aapt_text(label(name))))
        if e['id'] in lines:
            a[a.index(('android:layout_height', 'wrap_content'))] = ('android:layout_height', '1dp')
        if is_a(c, 'androidx.viewpager.widget.ViewPager') or is_a(c, 'androidx.viewpager2.widget.ViewPager2'):
            # a pager measures no content height of its own: give its pages room to show
            a[a.index(('android:layout_height', 'wrap_content'))] = ('android:layout_height', '400dp')
        if is_a(c, 'androidx.recyclerview.widget.RecyclerView'):
            # the code sets the adapter; where it sets no layout manager this one lays the rows out
            a.append(('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager'))
        if c == 'android.widget.ProgressBar' and not re.search(r'load|spin|circ', e['id'] or '', re.I):
            a.insert(0, ('style', '?android:attr/progressBarStyleHorizontal'))
        if e['id'] in SHEETS:
            a.append(('app:layout_behavior', 'com.google.android.material.bottomsheet.BottomSheetBehavior'))
        if c.endswith('BottomNavigationView'):
            a.append(('app:menu', '@menu/bottom_nav_menu'))
        return c, a

    def build(e, indent, parent=None):
        c, a = attrs_for(e)
        if e['id'] in SHEETS and not (parent and is_a(parent, COORDINATOR)):
            # BottomSheetBehavior.from takes a direct child of a CoordinatorLayout
            return view_xml(COORDINATOR, [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')],
                            [build(e, indent + 1, COORDINATOR)], indent)
        kids = []
        for k in e.get('kids', []):
            kids.append(build(k, indent + 1, c))
        if e['slot'] is not None and e['slot'] in includes_by_parent and is_a(c, 'android.view.ViewGroup'):
            for lname, iid in includes_by_parent.pop(e['slot']):
                kids.append(include_xml(lname, iid, indent + 1))
        if len(kids) > 1 and any(is_a(c, t) for t in SINGLE_CHILD):
            kids = [view_xml('android.widget.LinearLayout', [('android:layout_width', 'match_parent'),
                             ('android:layout_height', 'wrap_content'), ('android:orientation', 'vertical')],
                             [re.sub(r'(?m)^(?=.)', '    ', k) for k in kids], indent + 1)]
        if is_a(c, 'com.google.android.material.appbar.AppBarLayout'):
            # the code casts an app bar's layout params to CoordinatorLayout's (its scrolling behaviour)
            return view_xml('androidx.coordinatorlayout.widget.CoordinatorLayout',
                            [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content')],
                            [view_xml(c, a, kids, indent + 1)], indent)
        return view_xml(c, a, kids, indent)

    def include_xml(lname, iid, indent):
        pad = '    ' * indent
        extra = (' android:id="@+id/%s"' % iid) if iid else ''
        return pad + '<include layout="@layout/%s"%s />\n' % (lname, extra)

    root_attrs = []
    root_attrs.append(('android:layout_width', 'match_parent'))
    full = screen or name in PAGES or is_a(root_c, 'androidx.drawerlayout.widget.DrawerLayout') or is_a(root_c, 'androidx.coordinatorlayout.widget.CoordinatorLayout')
    root_attrs.append(('android:layout_height', 'match_parent' if full else 'wrap_content'))
    if lay['binding']:
        root_attrs.append(('android:tag', 'layout/%s_0' % name))
    if is_a(root_c, 'android.widget.LinearLayout') or root_c == 'android.widget.LinearLayout':
        root_attrs.append(('android:orientation', 'vertical'))
    children = []
    if not root_is_group:
        if elements or lay['includes'] or lay['fragments']:
            print('layout %s: root %s holds no children; %d views dropped' % (name, root_c, len(elements)))
        if is_a(root_c, 'android.widget.TextView'):
            root_attrs.append(('android:padding', '8dp'))
        return '<?xml version="1.0" encoding="utf-8"?>\n' + view_xml(root_c, root_attrs, [], 0, root=True)
    direct = []   # go right under the root
    body = []
    drawer = is_a(root_c, 'androidx.drawerlayout.widget.DrawerLayout')
    for e in elements:
        c = concrete.get(e['type'], e['type'])
        if e.get('nested'):
            continue
        if drawer and is_a(c, 'com.google.android.material.navigation.NavigationView'):
            c2, a = attrs_for(e)
            a = [(k, 'match_parent' if k == 'android:layout_height' else v) for k, v in a]
            a.append(('android:layout_gravity', 'start'))
            direct.append(view_xml(c2, a, [], 1))
        else:
            body.append(e)
    for lname, iid in includes_by_parent.pop(0, []):
        direct.append(include_xml(lname, iid, 1))
    for fid, fcls in lay['fragments'].items():
        if fcls:
            body.append({'fragment': fcls, 'id': fid})
    nav = name == 'activity_main'
    wrap = not (is_a(root_c, 'android.widget.LinearLayout') or root_c == 'android.widget.LinearLayout')
    if wrap and len(body) + len(direct) <= 1 and not drawer:
        wrap = False
    indent = 2 if wrap else 1
    built = []
    for e in body:
        if 'fragment' in e:
            pad = '    ' * indent
            built.append(pad + '<fragment\n%s    android:id="@+id/%s"\n%s    android:name="%s"\n%s    android:layout_width="match_parent"\n%s    android:layout_height="200dp" />\n'
                         % (pad, e['id'], pad, e['fragment'], pad, pad))
        else:
            built.append(build(e, indent))
    if nav:
        pad = '    ' * indent
        # a <fragment> tag: MainActivity.onCreate finds the NavController at once, before a container view's
        # fragment would be attached
        built.append(pad + '<fragment\n' + pad + '    android:id="@+id/bottom_nav_fragment"\n'
                     + pad + '    android:name="androidx.navigation.fragment.NavHostFragment"\n'
                     + pad + '    android:layout_width="match_parent"\n' + pad + '    android:layout_height="0dp"\n'
                     + pad + '    android:layout_weight="1"\n' + pad + '    app:navGraph="@xml/mobile_navigation" />\n')
    # leftover includes whose parent slot was not a group
    for parent, lst in includes_by_parent.items():
        for lname, iid in lst:
            direct.append(include_xml(lname, iid, 1))
    if wrap:
        inner = view_xml('android.widget.LinearLayout',
                         [('android:layout_width', 'match_parent'),
                          ('android:layout_height', 'match_parent' if full else 'wrap_content'),
                          ('android:orientation', 'vertical')], built, 1)
        children = direct[:1] + [inner] + direct[1:] if not drawer else [inner] + direct
    else:
        children = direct + built
    return '<?xml version="1.0" encoding="utf-8"?>\n' + view_xml(root_c, root_attrs, children, 0, root=True)


# ---------------------------------------------------------------- drawables / images
def png(color, w=24, h=24):
    c = color.lstrip('#')
    if len(c) == 6:
        c = 'FF' + c
    a, r, g, b = (int(c[i:i + 2], 16) for i in (0, 2, 4, 6))
    raw = b''.join(b'\x00' + bytes([r, g, b, a]) * w for _ in range(h))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


STATE_WORDS = ('selector', 'toggle', 'checkbox', 'radio', 'state', 'tab_', '_tab', 'switch', 'check_box')


def shape_xml(name, color):
    oval = name.startswith(('ic_', 'icon', 'circle', 'circular', 'dot', 'round_')) or 'circle' in name or 'dot' in name
    stroke = 'border' in name or 'outline' in name or 'stroke' in name
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<shape xmlns:android="%s"' % ANDROID,
           '    android:shape="%s">' % ('oval' if oval else 'rectangle'),
           '    <solid android:color="%s" />' % ('#FFFFFF' if stroke else color)]
    if stroke:
        out.append('    <stroke android:width="1dp" android:color="%s" />' % color)
    if not oval:
        out.append('    <corners android:radius="%s" />' % ('16dp' if 'round' in name or 'curve' in name or 'capsule' in name else '4dp'))
    out.append('    <size android:width="24dp" android:height="24dp" />')
    out.append('</shape>')
    return '\n'.join(out) + '\n'


def selector_xml(name, color):
    off = '#BDBDBD'
    def item(state, c):
        return ('    <item%s>\n        <shape android:shape="rectangle">\n            <solid android:color="%s" />\n'
                '            <corners android:radius="4dp" />\n            <size android:width="24dp" android:height="24dp" />\n'
                '        </shape>\n    </item>' % (state, c))
    return ('<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="%s">\n%s\n%s\n%s\n%s\n</selector>\n'
            % (ANDROID, item(' android:state_checked="true"', color), item(' android:state_selected="true"', color),
               item(' android:state_pressed="true"', color), item('', off)))


def main(out):
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out)
    # layouts
    layouts = model['layouts']
    ids_in_layouts = set()
    for name in sorted(set(refs.get('layout', [])) | set(layouts) | {'activity_gramit'}):
        lay = layouts.get(name) or {'binding': False, 'views': [], 'slots': {}, 'includes': [], 'root': None,
                                    'text_root': False, 'fragments': {}}
        xml = gen_layout(name, lay, ids_in_layouts)
        ids_in_layouts.update(re.findall(r'@\+id/(\w+)', xml))
        write(os.path.join(out, 'layout', name + '.xml'), xml)
    # ids
    public_ids = parse_public()
    all_ids = set(refs.get('id', [])) | set(public_ids['id']) | {'bottom_nav_fragment', 'navigation_home',
                                                                   'navigation_solutions', 'navigation_orders',
                                                                   'navigation_menu', 'mobile_navigation'} | EXTRA_IDS
    lib_ids = library_names('id')
    ids = sorted(i for i in all_ids if (i not in ids_in_layouts and i not in lib_ids) or i in public_ids['id'])
    write(os.path.join(out, 'values', 'ids.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
          + ''.join('    <item name="%s" type="id" />\n' % i for i in ids) + '</resources>\n')
    # public.xml: numeric ids that the code holds
    lines = []
    for t in ('id', 'layout'):
        for n, v in sorted(public_ids[t].items(), key=lambda kv: kv[1]):
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, n, v))
    write(os.path.join(out, 'values', 'public.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    strings(out)
    colors(out)
    dimens(out)
    styles(out)
    drawables(out)
    others(out)


def library_names(kind):
    """Names of this type that the linked libraries already define (so the app need not)."""
    path = os.path.join(TOOLS, 'lib-%s.txt' % kind)
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip()}


def parse_public():
    out = {'id': {}, 'layout': {}}
    base = os.path.join(os.path.dirname(os.path.dirname(TOOLS)), 'src/main/java/com/calteto/gramit/')
    for fname, t in (('Ids.java', 'id'), ('Layouts.java', 'layout')):
        text = open(base + fname).read()
        for m in re.finditer(r'\b(\w+)\s*=\s*(\d{6,})\s*;', text):
            out[t][m.group(1)] = int(m.group(2))
    return out


# Asked for by other helpers (notes/requests-*.md): the data-binding runtime's tag key; strings of calls being added.
EXTRA_IDS = {'dataBinding'}
EXTRA_STRINGS = {'common_no_internet_message'}
# Strings that the code puts beside a number: the sign or unit that their name says (amounts are in rupees; the
# area units are spelt as the code's own constants spell them, Constants.SQ_FT_NEW, SQM_NEW, GUNTHA).
UNITS = {
    'doller_sign': '₹', 'str_rupee_symbol': '₹', 'str_discount_percent': '% off on ₹',
    'bt_sqft': 'Sq.ft', 'bt_guntha': 'Guntha', 'bt_sq_meter': 'Sq.m', 'bt_sq_yard': 'Sq.yd', 'dl_sqft': 'Sq.ft',
    'sqft': 'Sq.ft', 'sq_ft': 'Sq.ft', 'sq_ft_lower': 'sq.ft', 'sqkm': 'Sq.m', 'ft': 'ft', 'kg': 'kg',
    'str_kw_unit': 'kW', 'f_km': 'km', 'f_kms': 'kms', 'distance_kms_away': 'kms away',
    'hd_lakh': 'Lakh', 'hd_lakhs': 'Lakhs', 'fs_one_crore': '1 Crore', 'fs_one_crore_plus': '1 Crore+',
    'applied_3d': 'applied', 'dl_applied': 'applied',
}
SECRET = re.compile(r'^(API_KEY|AUTOCOMPLETE_MAP_KEY|encryption_key|newrelic_prod_key)$|_key$|secret|token$')
CONFIG = {
    'sync_account_type': MAIN_PKG,
    'auth_token_type': MAIN_PKG + '.auth',
    'content_authority': MAIN_PKG + '.sync',
    # the time ranges that the slot names give (the app sends them as the booked time)
    'as_ate_9to11': '9 AM - 11 AM', 'as_ate_11to1': '11 AM - 1 PM', 'as_ate_1to3': '1 PM - 3 PM',
    'as_ate_3to5': '3 PM - 5 PM', 'as_ate_5to7': '5 PM - 7 PM', 'cs_9_1030': '9 AM - 10:30 AM',
    'cs_1030_12': '10:30 AM - 12 PM', 'cs_2_330': '2 PM - 3:30 PM', 'cs_330_5': '3:30 PM - 5 PM',
    'app_name': 'Utec Partner',
    # IHB Value Plus: the service codes that its check boxes send and its confirmation's rows match against these
    'ihb_value_2D_design': '2D_DESIGN', 'ihb_value_financial_text': 'financialService',
    # the job natures that the professional details send, as their reader matches them when the screen reopens
    'ex_professional_full_time': 'Full-Time', 'ex_professional_part_time': 'Part-Time', 'ex_professional_freelancer': 'Freelancer',
}
# The material filters send their labels (fm_*, mp_filter_*) as filter values: the names of what they stand for.
FILTER_NAME = re.compile(r'^(fm|mp_filter)_')
FILTER_NAMES = {'fm_m_sand': 'M-Sand', 'mp_filter_sanitary': 'Sanitary ware', 'mp_filter_electric': 'Electric fittings'}


def strings(out):
    fmt = model['format']
    body = []
    for n in sorted(set(refs.get('string', [])) | EXTRA_STRINGS):
        if n in model['arrays']:
            continue
        if n in CONFIG or n in UNITS:
            v = aapt_text(CONFIG.get(n) or UNITS[n])
        elif SECRET.search(n):
            v = 'placeholder'
        elif FILTER_NAME.match(n):
            v = aapt_text(FILTER_NAMES.get(n) or words(FILTER_NAME.sub('', n)))
        else:
            v = aapt_text(words(n))
            kinds = max(fmt.get(n, [[]]), key=len)
            if kinds:
                ph = ['%%%d$%s' % (i + 1, 'd' if k == 'd' else 's') for i, k in enumerate(kinds)]
                v += ' ' + ' '.join(ph)
        body.append('    <string name="%s"%s>%s</string>' % (n, ' formatted="false"' if '%' in v and n not in fmt else '', v))
    if 'app_name' not in refs.get('string', []):
        body.append('    <string name="app_name">Utec Partner</string>')
    for n in model['arrays']:
        body.append('    <string-array name="%s">\n        <item>%s 1</item>\n        <item>%s 2</item>\n    </string-array>'
                    % (n, aapt_text(words(n)), aapt_text(words(n))))
    write(os.path.join(out, 'values', 'strings.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(body) + '\n</resources>\n')


def colors(out):
    names = set(refs.get('color', [])) | {'colorPrimary', 'colorPrimaryDark', 'colorAccent'}
    body = ['    <color name="%s">%s</color>' % (n, color_for(n)) for n in sorted(names)]
    write(os.path.join(out, 'values', 'colors.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(body) + '\n</resources>\n')


def dimens(out):
    body = []
    for n in refs.get('dimen', []):
        low = n.lower()
        num = {'sixteen': '16', 'nineteen_point_five': '19.5', 'twenty': '20', 'eight': '8', 'twelve': '12'}
        v = None
        m = re.search(r'(minus_)?(\d+(?:_\d+)?)(dp|sp)?$', low)
        if m:
            v = ('-' if m.group(1) else '') + m.group(2).replace('_', '.') + 'dp'
        for k, val in num.items():
            if low.startswith(k):
                v = val + 'dp'
        if v is None:
            v = '1dp' if 'line' in low else '16dp'
        body.append('    <dimen name="%s">%s</dimen>' % (n, v))
    write(os.path.join(out, 'values', 'dimens.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(body) + '\n</resources>\n')


def styles(out):
    s = '''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <!-- The app theme: screens set their own toolbars (setSupportActionBar), so no action bar. -->
    <style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">
        <item name="colorPrimary">@color/colorPrimary</item>
        <item name="colorPrimaryDark">@color/colorPrimaryDark</item>
        <item name="colorAccent">@color/colorAccent</item>
    </style>
    <!-- For screens that use the window's action bar (getSupportActionBar without a toolbar). -->
    <style name="AppTheme.ActionBar" parent="Theme.MaterialComponents.Light.DarkActionBar">
        <item name="colorPrimary">@color/colorPrimary</item>
        <item name="colorPrimaryDark">@color/colorPrimaryDark</item>
        <item name="colorAccent">@color/colorAccent</item>
    </style>
    <style name="AlertDialogStyle" parent="Theme.MaterialComponents.Light.Dialog.Alert">
        <item name="colorAccent">@color/colorAccent</item>
    </style>
    <style name="DatePickerDialogTheme" parent="Theme.MaterialComponents.Light.Dialog">
        <item name="colorAccent">@color/colorAccent</item>
        <item name="android:colorAccent">@color/colorAccent</item>
    </style>
    <style name="DatePickerDialogThemeViolet" parent="Theme.MaterialComponents.Light.Dialog">
        <item name="colorAccent">@color/colorPrimary</item>
        <item name="android:colorAccent">@color/colorPrimary</item>
    </style>
    <style name="mydialog" parent="Theme.MaterialComponents.Light.BottomSheetDialog">
        <item name="android:windowIsFloating">false</item>
    </style>
    <style name="mytheme" parent="Theme.MaterialComponents.Light.Dialog" />
    <style name="white_dialog_style" parent="Theme.MaterialComponents.Light.Dialog">
        <item name="android:windowBackground">@color/white</item>
    </style>
</resources>
'''
    write(os.path.join(out, 'values', 'styles.xml'), s)
    missing = set(refs.get('style', [])) - set(re.findall(r'style name="([\w.]+)"', s))
    if missing:
        print('styles not written:', missing)


def drawables(out):
    bitmaps = set(model['bitmaps'])
    for n in refs.get('drawable', []):
        color = color_for(n)
        if n in bitmaps:
            write(os.path.join(out, 'drawable', n + '.png'), png(color, 64, 64), binary=True)
        elif any(w in n for w in STATE_WORDS):
            write(os.path.join(out, 'drawable', n + '.xml'), selector_xml(n, color))
        else:
            write(os.path.join(out, 'drawable', n + '.xml'), shape_xml(n, color))


ANIMS = {
    'enter_activity': '<translate android:fromXDelta="100%%p" android:toXDelta="0" android:duration="300" />',
    'exit_activity': '<translate android:fromXDelta="0" android:toXDelta="-100%%p" android:duration="300" />',
    'fade_in': '<alpha android:fromAlpha="0.0" android:toAlpha="1.0" android:duration="300" />',
    'fade_out': '<alpha android:fromAlpha="1.0" android:toAlpha="0.0" android:duration="300" />',
}


def others(out):
    for n in refs.get('anim', []):
        body = ANIMS.get(n) or ('<alpha android:fromAlpha="0.2" android:toAlpha="1.0" android:duration="400" />'
                                if 'highlight' in n or 'tutorial' in n else
                                '<translate android:fromYDelta="20%%" android:toYDelta="0" android:duration="300" />\n'
                                '    <alpha android:fromAlpha="0.0" android:toAlpha="1.0" android:duration="300" />')
        write(os.path.join(out, 'anim', n + '.xml'),
              ('<?xml version="1.0" encoding="utf-8"?>\n<set xmlns:android="%s">\n    %s\n</set>\n' % (ANDROID, body)).replace('%%', '%'))
    fonts = {'notosans': 'DejaVuSans.ttf', 'notosans_medium': 'DejaVuSans.ttf'}
    for n in refs.get('font', []):
        src = '/usr/share/fonts/truetype/dejavu/' + fonts.get(n, 'DejaVuSans-Bold.ttf')
        os.makedirs(os.path.join(out, 'font'), exist_ok=True)
        shutil.copyfile(src, os.path.join(out, 'font', n + '.ttf'))
    for n in refs.get('raw', []):
        # Glide loads this one as an animation; a one-frame image stands in.
        write(os.path.join(out, 'raw', n + '.png'), png('#FB8C00', 64, 64), binary=True)
    for n in refs.get('mipmap', []):
        write(os.path.join(out, 'mipmap', n + '.png'), png('#5E35B1', 48, 48), binary=True)
    # res/xml for the manifest's components
    write(os.path.join(out, 'xml', 'file_paths.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n    <external-cache-path name="external_cache" path="." />\n'
          '    <cache-path name="cache" path="." />\n    <external-files-path name="external_files" path="." />\n'
          '    <files-path name="files" path="." />\n    <external-path name="external" path="." />\n</paths>\n')
    write(os.path.join(out, 'xml', 'authenticator.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<account-authenticator xmlns:android="%s"\n'
          '    android:accountType="@string/sync_account_type"\n    android:icon="@mipmap/ic_launcher"\n'
          '    android:smallIcon="@mipmap/ic_launcher"\n    android:label="@string/app_name" />\n' % ANDROID)
    write(os.path.join(out, 'xml', 'syncadapter.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<sync-adapter xmlns:android="%s"\n'
          '    android:contentAuthority="@string/content_authority"\n    android:accountType="@string/sync_account_type"\n'
          '    android:userVisible="false"\n    android:supportsUploading="false"\n'
          '    android:allowParallelSyncs="false"\n    android:isAlwaysSyncable="true" />\n' % ANDROID)
    # navigation graph and bottom menu for MainActivity
    frag = MAIN_PKG + '.activities.home_page.fragment.'
    tabs = [('navigation_home', frag + 'DashboardFragment', 'home'),
            ('navigation_solutions', frag + 'SolutionsFragment', 'solutions'),
            ('navigation_orders', MAIN_PKG + '.fragments.MyProjectFragment', 'orders'),
            ('navigation_menu', frag + 'MyAccountFragment', 'menu')]
    write(os.path.join(out, 'xml', 'mobile_navigation.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<navigation xmlns:android="%s"\n    xmlns:app="%s"\n'
          '    android:id="@+id/mobile_navigation"\n    app:startDestination="@id/navigation_home">\n' % (ANDROID, APPNS)
          + ''.join('    <fragment\n        android:id="@+id/%s"\n        android:name="%s"\n        android:label="%s" />\n'
                    % (i, c, l.capitalize()) for i, c, l in tabs) + '</navigation>\n')
    write(os.path.join(out, 'menu', 'bottom_nav_menu.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="%s">\n' % ANDROID
          + ''.join('    <item\n        android:id="@+id/%s"\n        android:icon="@mipmap/ic_launcher"\n        android:title="%s" />\n'
                    % (i, l.capitalize()) for i, c, l in tabs) + '</menu>\n')


if __name__ == '__main__':
    main(sys.argv[1])
