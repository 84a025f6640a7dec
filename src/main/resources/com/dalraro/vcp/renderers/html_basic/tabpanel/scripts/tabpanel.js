if (!window.Dalraro) {
	window.Dalraro = {};
}
if (!Dalraro.panelTabs) {
	// client ids of the enabled tabs, by the client id of their pane
	Dalraro.panelTabs = {};
}

/*
 * Shows the chosen tab's content, hides the other tabs of the pane and keeps the tab name in the
 * pane's field for the next submit. Returns true while the tab's content is empty (not loaded).
 */
Dalraro.switchTab = function(pane, tab, name) {
	var tabs = Dalraro.panelTabs[pane];
	for (var i = 0; i < tabs.length; i++) {
		var content = $(tabs[i]);
		if (content) {
			content.style.display = tabs[i] == tab ? 'block' : 'none';
		}
		Dalraro.markTab($(tabs[i] + '_lbl'), tabs[i] == tab);
	}
	document.getElementsByName(pane)[0].value = name;
	return !$(tab) || !/\S/.test($(tab).innerHTML);
};

/*
 * Restyles a tab label: its state class, stacking, the newcool corner heights (6px more when
 * active) and the oldfaithful images.
 */
Dalraro.markTab = function(label, active) {
	if ((label.className.indexOf('dalraro_tab_active') >= 0) != active) {
		var cells = label.getElementsByTagName('td');
		for (var i = 0; i < cells.length; i++) {
			if (/dalraro_tab_corner/.test(cells[i].className)) {
				var height = (parseInt(cells[i].style.height) + (active ? 6 : -6)) + 'px';
				cells[i].style.height = cells[i].style.minHeight = cells[i].style.maxHeight = height;
			}
		}
	}
	var state = active ? 'dalraro_tab_active' : 'dalraro_tab_inactive';
	label.className = /dalraro_tab_(in)?active/.test(label.className)
			? label.className.replace(/dalraro_tab_(in)?active/, state) : label.className + ' ' + state;
	label.style.zIndex = active ? 3 : 1;
	if (label._activeimage) {
		label._image = active ? label._activeimage : label._inactiveimage;
		label._mouseoverimage = active ? label._activeimage : label._inactivemouseoverimage;
		label.src = label._image.src;
	}
};

/*
 * Submits the element's form with a parameter named after the tab.
 */
Dalraro.submitTab = function(element, tab) {
	var form = element;
	while (form.nodeName.toLowerCase() != 'form') {
		form = form.parentNode;
	}
	var input = document.createElement('input');
	input.type = 'hidden';
	input.name = tab;
	input.value = tab;
	form.appendChild(input);
	form.submit();
};

// the images of the oldfaithful labels, as imagecache.js sets them
Dalraro.setImages = Exadel.setImages;
