<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Menus</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <p><h:outputText id="file" value="File (drop-down)"/></p>
    <vcp:menu id="menu" for="file">
      <vcp:menuItem id="open" value="Open" icon="/images/menu-icon.gif"
          action="#{example.menuAction}" actionListener="#{example.menuListener}"/>
      <vcp:menuItem id="close" value="Close" action="#{example.menuAction}"
          actionListener="#{example.menuListener}"/>
      <vcp:menuSeparator id="sep"/>
      <vcp:menuNode id="recent" value="Recent">
        <vcp:menuItem id="first" value="First" action="#{example.menuAction}"
            actionListener="#{example.menuListener}"/>
        <vcp:menuNode id="older" value="Older">
          <vcp:menuItem id="oldest" value="Oldest" action="#{example.menuAction}"
              actionListener="#{example.menuListener}"/>
        </vcp:menuNode>
      </vcp:menuNode>
      <vcp:ajaxMenuItem id="refresh" value="Refresh (ajax)" reRender="result"
          action="#{example.menuAction}" actionListener="#{example.menuListener}"/>
    </vcp:menu>
    <p><h:outputText id="area" value="Right-click here (context menu)"/></p>
    <vcp:menu id="context" type="context" event="oncontextmenu" for="area">
      <vcp:menuItem id="copy" value="Copy" action="#{example.menuAction}"
          actionListener="#{example.menuListener}"/>
      <vcp:menuItem id="paste" value="Paste" action="#{example.menuAction}"
          actionListener="#{example.menuListener}"/>
    </vcp:menu>
    <p>Result: <h:outputText id="result" value="#{example.menuResult}"/></p>
    <vcp:menuBar id="bar" itemSeparator="line">
      <h:outputText value="Home"/>
      <h:outputText value="Products"/>
      <vcp:menuBarGroup id="group" location="right" itemSeparator="disc">
        <h:outputText value="Help"/>
        <h:outputText value="About"/>
      </vcp:menuBarGroup>
    </vcp:menuBar>
  </h:form>
</f:view>
</body>
</html>
